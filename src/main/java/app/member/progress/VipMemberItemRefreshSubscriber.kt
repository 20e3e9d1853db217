/*
 * Hands each non-null member item data value to the scroll view's loadLocationData; null values
 * are skipped and values of other types fail the cast.
 */
package app.member.progress

import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.brivanor.ui.BrivanorDataScrollView
import coupon.ticket.store.SafeSubscriber

class VipMemberItemRefreshSubscriber(val view: BrivanorDataScrollView) : SafeSubscriber<Any?>() {
    public override fun onNext(o: Any?) {
        val itemData = o as VipMemberItemData?
        if (itemData != null) {
            view.loadLocationData(itemData)
        }
    }
}
