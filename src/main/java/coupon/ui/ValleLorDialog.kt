/*
 * Shows a non-cancelable alert after a point exchange. show() fills a DialogBehavior with the
 * message, button labels and callbacks, chosen from the coupon type, its start time and its online
 * and offline flags. It then builds the AlertDialog, adding each button only when its label is
 * set. Normal coupons route to NormalCouponBehavior and gift coupons to GiftCouponBehavior. No
 * dialog appears for a started gift coupon that is neither online nor offline.
 */
package coupon.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cytero.mapping.CyteRoUtil
import app.resources.StringIds
import com.torlanix.module.coupon.model.CouponInfo

/**
 * 顯示兌換後的 dialog。有兩種 action sheet，一種是一般的優惠券，一種是禮物優惠券。
 */
internal class ValleLorDialog(
    private val context: Context,
    private val coupon: CouponInfo,
    private val normalCouponBehavior: NormalCouponBehavior,
    private val giftCouponBehavior: GiftCouponBehavior
) {
    /**
     * Callbacks for a normal coupon: goToList is bound to the positive button and goToMyList to
     * the negative one.
     */
    interface NormalCouponBehavior {
        fun goToMyList()
        fun goToList()
    }

    /**
     * Callbacks for a gift coupon; message is used as the dialog text in every gift branch.
     */
    interface GiftCouponBehavior {
        fun goToMyList()
        fun goToShoppingCart()
        fun goToDetail()
        val message: String?
    }

    /**
     * Mutable holder that show() fills. A null button text leaves that button out, and each
     * button's listener reads its callback from here when clicked.
     */
    data class DialogBehavior(
        var message: String? = null,
        var positiveButtonText: String? = null,
        var negativeButtonText: String? = null,
        var positiveBehavior: (() -> Unit)? = null,
        var negativeBehavior: (() -> Unit)? = null
    )

    fun show() {
        DialogBehavior().let {
            if (CyteRoUtil.isGift(coupon.discountTypeDef)) {
                // If the current time in milliseconds is at or before the usage start, the gift
                // gets a single check-detail button that opens the detail.
                if (System.currentTimeMillis() <= coupon.usingStartDateTime.timeLong) {
                    it.message = giftCouponBehavior.message
                    it.positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_checkdetail)
                    it.positiveBehavior = giftCouponBehavior::goToDetail
                    it
                } else {
                    // Once usable, online and offline coupons get use (detail) and not-use (my
                    // list). Online-only coupons get checkout (shopping cart) and not-use.
                    // Offline-only coupons get use (detail) and not-use.
                    when {
                        coupon.online && coupon.offline -> {
                            it.message = giftCouponBehavior.message
                            it.positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_use)
                            it.positiveBehavior = giftCouponBehavior::goToDetail
                            it.negativeButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                            it.negativeBehavior = giftCouponBehavior::goToMyList
                            it
                        }
                        coupon.online -> {
                            it.message = giftCouponBehavior.message
                            it.positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_checkout)
                            it.positiveBehavior = giftCouponBehavior::goToShoppingCart
                            it.negativeButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                            it.negativeBehavior = giftCouponBehavior::goToMyList
                            it
                        }
                        coupon.offline -> {
                            it.message = giftCouponBehavior.message
                            it.positiveButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_use)
                            it.positiveBehavior = giftCouponBehavior::goToDetail
                            it.negativeButtonText = context.getString(StringIds.coupon_point_exchange_success_giftcoupon_not_use)
                            it.negativeBehavior = giftCouponBehavior::goToMyList
                            it
                        }
                        else -> {
                            // Returning null makes the following ?.let skip, so no dialog is
                            // shown.
                            null
                        }
                    }
                }
            } else {
                // Normal coupon: the positive button continues to the list and the negative button
                // opens my list.
                it.message = context.getString(StringIds.coupon_point_exchange_list_exchange_success)
                it.positiveButtonText = context.getString(StringIds.coupon_point_exchange_list_continue)
                it.positiveBehavior = normalCouponBehavior::goToList
                it.negativeButtonText = context.getString(StringIds.coupon_point_exchange_list_check)
                it.negativeBehavior = normalCouponBehavior::goToMyList
                it
            }
        }?.let { behavior ->
            AlertDialog.Builder(context).setCancelable(false)
                .apply {
                    // A null message is shown as an empty string.
                    setMessage(behavior.message ?: "")
                    behavior.positiveButtonText?.let {
                        // Index 0 maps the click to positiveBehavior; index 1 maps it to
                        // negativeBehavior in ValleLorButtonListener.
                        setPositiveButton(it, ValleLorButtonListener(behavior, 0))
                    }
                    behavior.negativeButtonText?.let { setNegativeButton(it, ValleLorButtonListener(behavior, 1)) }
                }
                .show()
        }
    }
}
