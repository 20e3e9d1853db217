package com.torlanix.brivanor.v2.viewholder

import com.torlanix.data.model.brivanor.PresentStatus

/**
 * The three present statuses of the member zone, gathered from their requests before the member
 * card request runs.
 */
class PresentStatusWrapper {
    var nonVipOpenCard: PresentStatus? = null
    var openCard: PresentStatus? = null
    var birthday: PresentStatus? = null
}
