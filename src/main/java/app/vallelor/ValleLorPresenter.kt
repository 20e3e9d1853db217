package app.vallelor

import app.config.CouponType
import app.coupon.rx.CouponRepository
import coupon.ticket.store.DisposableHolder

/**
 * Holds the view, disposable holder, repository and coupon type that VipSettingsObserver reads.
 */
class ValleLorPresenter(
        val mView: ValleLorEntry,
        val mCompositeDisposableHelper: DisposableHolder,
        val repo: CouponRepository,
        val type: CouponType) : ValleLorContract {
}
