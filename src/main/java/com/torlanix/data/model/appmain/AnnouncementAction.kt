package com.torlanix.data.model.appmain

/**
 * An announcement the app shows at start: its code, message, id and how often it is shown.
 */
class AnnouncementAction {
    var code: Int = 0
    var message: String? = null
    var announcementId: String? = null
    var frequency: String? = null
}
