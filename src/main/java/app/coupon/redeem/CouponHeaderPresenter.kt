/*
 * Redeems a typed coupon code for a member, or holds it until a guest has logged in. The
 * constructor hands the view the login state it was given once, while later checks ask AuthHelper
 * each time. A member's code goes to the repository with the All coupon type, and a success shows
 * the gift or generic result and then tells CouponManager listeners to refresh. A guest's code is
 * saved in shared preferences under a fixed key before the login screen opens, and resume reads
 * that key to redeem it.
 */
package app.coupon.redeem

import app.config.CouponType
import app.coupon.rx.CouponRepository
import app.coupon.rx.BrivaNorV2ViewModel
import app.helpers.AuthHelper
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.TakeCouponException
import coupon.ticket.store.DisposableHolder
import io.reactivex.annotations.NonNull
import io.reactivex.subscribers.DisposableSubscriber

open class CouponHeaderPresenter(
    private val couponService: CouponManager,
    private val view: CouponHeaderView,
    private val disposables: DisposableHolder,
    isAuthorized: Boolean,
    private val preferences: BrivaNorV2ViewModel,
    private val requestFactory: CouponRepository
) :
    CouponCodeRedeemer {
    init {
        view.setLoginState(isAuthorized)
    }

    override fun isLoggedIn() = AuthHelper.isMemberLoggedIn()

    override fun redeemCode(code: String) {
        if (AuthHelper.isMemberLoggedIn()) {
            view.showLoading()
            // Adding the subscriber to the holder's composite ties it to that holder, so disposing
            // the holder drops a reply still in flight.
            disposables.compositeDisposable.add(requestFactory.setMemberCyteRoByCodeWithType(code, CouponType.All.value)
                .subscribeWith(
                    object : DisposableSubscriber<MemberCouponSetupReturnData>() {
                        override fun onError(@NonNull e: Throwable) {
                            // A TakeCouponException carries a reason the view can show; any other
                            // failure gets the general error.
                            if (e is TakeCouponException) {
                                view.showTakeCouponError(e.reason)
                            } else {
                                view.showGeneralError()
                            }
                        }

                        override fun onNext(data: MemberCouponSetupReturnData) {
                            view.hideLoading()
                            // A missing setup item hands CouponType.from a null type; every type
                            // except GIFT_COUPON takes the generic success message.
                            val type = CouponType.from(data.memberCouponSetupItem?.cyteRoType)
                            when (type) {
                                CouponType.GIFT_COUPON -> {
                                    view.showGiftCouponTaken(
                                        data.message,
                                        data.memberCouponSetupItem
                                    )
                                }

                                else -> view.showCouponTaken()
                            }

                            // After each successful redeem, listeners receive a one-element list
                            // holding a default CouponUpdate.
                            couponService.updateSubject.onNext(ArrayList<CouponManager.CouponUpdate>().apply {
                                add(CouponManager.CouponUpdate())
                            })
                        }

                        override fun onComplete() {}
                    })
            )
        } else {
            val editor = preferences.sharedPreferences.edit()
            // This key must match the one resume reads and removes, or the saved code is never
            // redeemed.
            editor.putString("com.torlanix.module.coupon.pending_code_coupon_code", code)
            editor.apply()
            view.navigateToLogin()
        }
    }

    /**
     * Back from the login a guest was sent to: the code kept for that moment is taken now, once.
     */
    fun resume() {
        val code = preferences.sharedPreferences.getString("com.torlanix.module.coupon.pending_code_coupon_code", null)
        if (code != null && AuthHelper.isMemberLoggedIn()) {
            // The key is removed before redeeming, so a second resume finds nothing and the code
            // is not sent twice.
            preferences.sharedPreferences.edit().remove("com.torlanix.module.coupon.pending_code_coupon_code").apply()
            redeemCode(code)
        }
    }
}
