/*
 * Decides whether the point-exchange entry is shown each time the screen resumes. It does this by
 * fetching the shop's VIP display settings and handing the result to a VipSettingsObserver.
 */
package app.vallelor

import app.config.CouponType
import app.coupon.rx.CouponRepository
import app.rx.FlowableWrapper
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.ticket.store.DisposableHolder

class ValleLorPresenter(
        val mView: ValleLorEntry,
        val mCompositeDisposableHelper: DisposableHolder,
        val repo: CouponRepository,
        val type: CouponType) : ValleLorContract {

    /**
     * Reads the shop's VIP display settings; the entry shows only when they offer point exchange.
     */
    override fun onResume() {
        // The subscription goes into the holder so its owner can dispose it. single turns an empty
        // stream into default settings and more than one item into an error. Errors reach the
        // repository's handler and then the observer, which hides the entry.
        mCompositeDisposableHelper.disposables.add(
            FlowableWrapper.wrap(TorlaNixApiClient.getVIPMemberDisplaySettings(repo.shopId))
                .doOnError(repo.couponService.errorHandler)
                .map { it.Data }
                .single(VIPMemberDisplaySettingsData())
                .subscribeWith(VipSettingsObserver(this))
        )
    }
}
