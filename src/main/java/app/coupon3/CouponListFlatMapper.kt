/*
 * Rx function that, given a response string, finds the coupon with couponId in the presenter's
 * current items, shows detail or a message for it, and returns a Flowable of the string to emit
 * next. Code coupons have their online and offline flags normalised before their detail is shown,
 * while other coupons show the response as a message when it is non-empty. Relative-duration
 * coupons trigger a further member-coupon fetch before emitting, and a missing coupon passes the
 * response straight through.
 */
package app.coupon3

import app.coupon.rx.CouponStepFunction
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import coupon.ticket.CouponTicketItem
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class CouponListFlatMapper(private val viewModel: CouponListPresenter, private val couponId: Long) :
    Function<String, Flowable<String>> {
    override fun apply(response: String): Flowable<String> {
        // get temp coupon info
        val item = viewModel.couponItems?.firstOrNull { item ->
            item is CouponTicketItem && item.coupon.couponId == couponId
        }

        if (item is CouponTicketItem) {
            val coupon = item.coupon

            if (coupon.isCode) {
                // Online only gives Online, offline only gives Offline, and both or neither stays
                // All; for example online=true and offline=false yields Online.
                var channelType = CouponManager.ChannelType.All
                if (!coupon.online && coupon.offline) {
                    channelType = CouponManager.ChannelType.Offline
                } else if (coupon.online && !coupon.offline) {
                    channelType = CouponManager.ChannelType.Online
                }
                // The flags are rewritten on the coupon object held in the presenter's list, so
                // later reads of couponItems see the change; All leaves them untouched.
                when (val newChanelType = CouponManager.toChannelType(
                    channelType.toString()
                )) {
                    CouponManager.ChannelType.Online -> {
                        /*改成線上券*/
                        coupon.offline = false
                        coupon.online = true
                    }
                    CouponManager.ChannelType.Offline -> {
                        /*改成線下券*/
                        coupon.offline = true
                        coupon.online = false
                    }
                    else -> {
                    }
                }

                viewModel.view.showCouponDetail(coupon, response)
            } else if ("" != response) {
                viewModel.view.showMessage(response)
            }

            // Errors from the member fetch are replaced by the original response, so the stream
            // still emits one value.
            return if (DURATION_TYPE == coupon.useDurationType) {
                // 相對時間的優惠券需再取得會員優惠券資料
                viewModel.repository.getMemberCyteRoList(
                    coupon.couponId.toString(), 0L, "0",
                    viewModel.couponType
                ).map(CouponStepFunction(coupon, response)).map { it as String }.onErrorReturnItem(response)
            } else {
                Flowable.just(response)
            }
        } else {
            return Flowable.just(response)
        }
    }

    companion object {

        private const val DURATION_TYPE = "Relative"
    }
}
