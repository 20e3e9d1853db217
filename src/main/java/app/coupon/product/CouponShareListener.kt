/*
 * Logs share analytics and then asks the presenter to share the fragment's coupon, with a
 * localized description and a detail link built from its id. The first analytics event is logged
 * on every tap, even with no coupon loaded. The second event and the share itself happen only when
 * the fragment holds a coupon and still has a context.
 */
package app.coupon.product

import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import app.res2.StringRes2
import app.resources.StringIds
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import share.ShareListener
import sharing.ShareType
import sharing.ShareUrlBuilder

internal class CouponShareListener(
    private val fragment: CouponProductFragment,
    private val activity: FragmentActivity
) : ShareListener {
    override fun onShare() {
        // The label comes from fragment.couponId, so this event does not depend on a coupon being
        // loaded.
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            fragment.resources.getString(StringRes2.ga_category_share_cytero),
            fragment.resources.getString(StringRes2.ga_action_share),
            fragment.couponId.toString()
        )
        val coupon = fragment.coupon
        if (coupon != null) {
            AnalyticsTracker.getInstance().logSelectContent(
                fragment.resources.getString(StringIds.fa_share_button),
                null,
                null,
                fragment.resources.getString(StringIds.fa_e_coupon_detail),
                coupon.couponId.toString(),
                null
            )
            // A first download picks the first-download description string; both branches fill it
            // with shop name and coupon name and share the same link and id.
            if (coupon.isFirstDownload) {
                fragment.context?.let {
                    fragment.presenter.triggerShare(
                        it,
                        activity.getString(
                            StringRes2.share_cytero_firstdownload_desc,
                            coupon.shopName,
                            coupon.name
                        ),
                        ShareUrlBuilder().buildShareUrlForId(
                            ShareType.CyteRoDetail,
                            coupon.couponId.toString()
                        ),
                        coupon.couponId
                    )
                }
            } else {
                fragment.context?.let {
                    fragment.presenter.triggerShare(
                        it,
                        activity.getString(
                            StringRes2.share_cytero_desc,
                            coupon.shopName,
                            coupon.name
                        ),
                        ShareUrlBuilder().buildShareUrlForId(
                            ShareType.CyteRoDetail,
                            coupon.couponId.toString()
                        ),
                        coupon.couponId
                    )
                }
            }
        }
    }
}
