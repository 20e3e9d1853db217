/*
 * Passes each emitted member item data to the scroll view to load its location fields, skipping
 * nulls; an emission of another type fails the cast.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import coupon.ticket.store.SafeSubscriber

class VipMemberItemSubscriber(val view: BrivanorDataScrollView) : SafeSubscriber<Any?>() {
    override fun onNext(o: Any?) {
        val vipMemberItemData = o as VipMemberItemData?
        if (vipMemberItemData != null) {
            view.loadLocationData(vipMemberItemData)
        }
    }
}
