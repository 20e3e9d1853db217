/*
 * Closes the current screen by pressing back on the host activity whenever an
 * UpdateEmailNotification arrives.
 */
package cynomex

import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.model.notify.UpdateEmailNotification
import com.torlanix.switchemaillang.SwitchCynoMexFragment
import coupon.ticket.store.SafeSubscriber

class CynoMexSubscriber(private val fragment: SwitchCynoMexFragment) : SafeSubscriber<UpdateEmailNotification>() {
    override fun onNext(data: UpdateEmailNotification) {
        (fragment.context as NyBaseDrawerActivity).onBackPressed()
    }
}
