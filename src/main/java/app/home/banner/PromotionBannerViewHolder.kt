/*
 * Binds one home-page item into a banner flipper of promotion titles. Electronic coupons come
 * first, then promotions, and each banner gets a click action that carries its running position.
 * The view's tag remembers the last bound item, so rebinding the same object leaves the existing
 * banners in place. The constructor's init block disables auto-flipping, sets the background
 * colour and links the parent ViewPager.
 */
package app.home.banner

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.cytero.PromotionAction
import app.cytero.mapping.PromotionTagStyler
import app.home.adapter.HomeAdapterBase
import app.home.layout.HomeDataItem
import app.res2.ColorRes
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.ui.BannerViewFlipper
import app.home.items.PromotionFlipperItem as HomeDataLayoutItem
import app.home.items.LayoutItem
import tracking.BannerFlipperShopHomeView

open class PromotionBannerViewHolder(
    var activity: FragmentActivity,
    pager: ViewPager,
    var flipper: BannerViewFlipper
) : HomeAdapterBase.HomeViewHolder<LayoutItem>(flipper, null) {

    override fun bind(layoutItem: LayoutItem, index: Int) {
        val dataItem = layoutItem as HomeDataLayoutItem
        item = dataItem
        position = index
        val homeDataItem: app.home.layout.HomeDataItem = dataItem.homeDataItem
        val data: HomeDataItem.HomeDataHolder = homeDataItem.data
        // An identity check: the flipper is rebuilt only when a different item object arrives, and
        // an equal but separate object still triggers a rebuild.
        if (itemView.tag !== homeDataItem) {
            val tagStyler = PromotionTagStyler()
            val eCoupons: List<CyteRo>? =  data.eCoupons
            val promotions: List<Promotion>? = data.promotions
            // Old banners are removed first so that a rebuild never adds to the previous set.
            flipper.removeAllViews()
            flipper.indicatorGravity = BannerViewFlipper.IndicatorGravity.None
            // One counter runs through both lists. With 2 coupons, the coupons get positions 0 and
            // 1 and the first promotion gets 2.
            var i = 0
            // A null or empty coupon list adds no banners and keeps the counter at 0.
            if (eCoupons != null && eCoupons.isNotEmpty()) {
                for (coupon in eCoupons) {
                    val bannerView = BannerFlipperShopHomeView(activity)
                    tagStyler.stylePromotionTag(bannerView, coupon.Label)
                    bannerView.setTitle(coupon.Name)
                    bannerView.setClickStrategy(PromotionAction.CyteRoAction(flipper, activity, coupon, i))
                    flipper.addView(bannerView)
                    i++
                }
            }
            if (promotions != null && promotions.isNotEmpty()) {
                for (promotion in promotions) {
                    val bannerView = BannerFlipperShopHomeView(activity)
                    bannerView.setTitle(promotion.Name)
                    bannerView.setClickStrategy(
                        PromotionAction.PromotionEngineAction(
                            flipper,
                            activity,
                            promotion.PromotionId,
                            promotion.IsPromotionEngine,
                            i
                        )
                    )
                    tagStyler.stylePromotionTag(bannerView, promotion.Label)
                    flipper.addView(bannerView)
                    i++
                }
            }
            // With exactly one banner there is nothing to flip to, so both arrows are hidden; 8 is
            // View.GONE.
            if (flipper.childCount == 1) {
                val childAt: View = flipper.getChildAt(0)
                val bannerView = childAt as BannerFlipperShopHomeView
                bannerView.setLeftArrowVisibility(8)
                bannerView.setRightArrowVisibility(8)
            }
            // The tag is set only after building, so a later bind of the same item skips all of
            // this.
            itemView.tag = homeDataItem
        }
    }

    init {
        flipper.setIsAutoFlippable(false)
        flipper.setBackgroundColor(itemView.resources.getColor(ColorRes.bg_shophome_promotion))
        flipper.parentViewPager = pager
    }
}
