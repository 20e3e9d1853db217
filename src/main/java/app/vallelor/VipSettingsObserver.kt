/*
 * Turns the VIP settings result into entry visibility. Any error hides the entry.
 */
package app.vallelor

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import app.config.CouponType
import io.reactivex.observers.DisposableSingleObserver

class VipSettingsObserver(val presenter: ValleLorPresenter) : DisposableSingleObserver<VIPMemberDisplaySettingsData>() {
    override fun onError(e: Throwable) {
        presenter.mView.hide()
    }

    override fun onSuccess(vipMemberDisplaySettings: VIPMemberDisplaySettingsData) {
        // The entry shows only when point exchange is enabled and the coupon type is not a
        // shipping coupon. For example, a shipping coupon with the flag set stays hidden.
        if (vipMemberDisplaySettings.IsShowPointExchangeCyteRo && presenter.type != CouponType.SHIPPING_COUPON) {
            presenter.mView.show()
        } else {
            presenter.mView.hide()
        }
    }

}
