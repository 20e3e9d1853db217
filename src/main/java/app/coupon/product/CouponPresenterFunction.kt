/*
 * Maps values inside the presenter's Rx chains, with kind choosing the step. Kind 0 takes a
 * CyteRoDetail and returns a Single that pairs it with the member's coupon status. Any other kind
 * takes a String message from collecting a coupon and reloads the detail. Callers cast this
 * untyped Function to a typed one, so the input must match the kind or the cast in apply throws
 * ClassCastException.
 */
package app.coupon.product

import app.config.CouponType
import app.coupon.rx.CyteRoCombiner
import app.cytero.mapping.CyteRoUtil
import com.torlanix.data.model.cytero.CyteRoDetail
import io.reactivex.Single
import io.reactivex.functions.Function

class CouponPresenterFunction(private val presenter: CouponProductPresenter, private val kind: Int) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        when {
            kind == 0 -> {
                val cyteroDetail = input as CyteRoDetail
                // Fetches the member status and zips it with the detail already in hand; an
                // unmapped discount type falls back to CYTERO.
                return this.presenter.repo.getMemberCouponStatus(this.presenter.couponId, this.presenter.shopId,
                        CyteRoUtil.parseCouponType(cyteroDetail.discountTypeDef) ?: CouponType.CYTERO)
                        .zipWith(Single.just(cyteroDetail), CyteRoCombiner(this.presenter))
            }
            else -> {
                // Any non-empty message is shown as a toast. Either way the full detail chain is
                // rebuilt, so the screen reflects the new collected state.
                val message = input as String
                if ("" != message) {
                    this.presenter.view?.showToast(message)
                }
                return this.presenter.loadDetail()
            }
        }
    }
}
