/*
 * Maps each CmsItem's type number to a view holder and gives the holders inner listener objects,
 * which log an analytics event and then open a sale page, a promotion, a search, an in-app route
 * or a web page. Most tapped links go through decodeUrl and then handleNavigation, which tries an
 * in-app route first and falls back to the in-app browser. setItems overwrites rows in place and
 * never adds any. Binding the last row sets isLoading and posts a next-page request to the main
 * looper. The adapter itself never clears isLoading, so no further request goes out until its
 * owner sets it back to false.
 */
package app.cms

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.cms.holder.BannerCarouselViewHolder
import app.cms.holder.BaseViewHolder
import app.cms.holder.CarouselWithImagesViewHolder
import app.cms.holder.CateringReservationOrdersViewHolder
import app.cms.holder.CateringReservationViewHolder
import app.cms.holder.CmsBannerViewHolder
import app.cms.holder.CmsBlogViewHolder
import app.cms.holder.CmsBuyAgainViewHolder
import app.cms.holder.CmsSearchViewHolder
import app.cms.holder.CmsTextModuleViewHolder
import app.cms.holder.FourColumnBannerViewHolder
import app.cms.holder.IxroRixFooterViewHolder
import app.cms.holder.IxroRixViewHolder
import app.cms.holder.ProductAViewHolder
import app.cms.holder.ProductBViewHolder
import app.cms.holder.PromotionViewHolder
import app.cms.holder.QuickEntryViewHolder
import app.cms.holder.SpacedCarouselViewHolder
import app.cms.holder.ThreeColumnBannerViewHolder
import app.cms.holder.TimerViewHolder
import app.cms.holder.TitleViewHolder
import app.cms.holder.TwoColumnBannerViewHolder
import app.cms2.CmsBlogDetailItem
import app.cms2.CmsBlogItemData
import app.cms2.CmsItem
import app.config.AppConfig
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.util2.Navigator
import cmsview.CmsViewHolder
import com.torlanix.R
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.views.CalvoRioView
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsSearchItem
import navigation.BlogNavigator
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The rows of a CMS page: one view holder per item type (the number each [CmsItem] gives), and the
 * click handlers the holders report to. Showing the last row asks [cmsView] for the next page,
 * once per load ([isLoading]).
 */
class CmsAdapter(
    @JvmField val context: Context,
    val cmsType: CmsPageType,
    private val rxPermissionChecker: RxPermissionChecker,
    private val cmsView: CmsView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; getItemViewType and onBindViewHolder index straight into this list,
     * so any change to it needs a matching notify call to RecyclerView.
     */
    val items: MutableList<CmsItem<*>> = ArrayList()

    /**
     * True from the moment the next page is asked for until the view has its modules.
     */
    var isLoading: Boolean = false

    /**
     * The retail-store page type of a Px shop page, or null.
     */
    var serviceType: String? = null

    /**
     * The page kind as analytics reports it (view_type).
     */
    val pageType: String
        get() = when (cmsType) {
            // Every select-content event logged by the listeners below passes this string as its
            // page argument, and it is read afresh on each access.
            CmsPageType.MainPage -> context.getString(R.string.fa_home)
            CmsPageType.HiddenPage -> context.getString(R.string.fa_hidden_page)
            CmsPageType.CustomPage -> context.getString(R.string.fa_custom_page)
        }

    /**
     * Built once per adapter; invoking it asks cmsView to reload.
     */
    @JvmField
    val listener: CmsViewHolder.Listener? = CmsViewHolder.Listener { cmsView.onReloadRequested() }

    /**
     * Bound to the main looper, so the next-page request leaves onBindViewHolder and runs on a
     * later turn of the main loop.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One instance of each of these three is shared by every holder that takes it; the other
     * listeners are created anew for each holder in onCreateViewHolder.
     */
    private val bannerClickHandler = BannerClickHandler()
    private val productClickListener = ProductClickListener()
    private val promotionListener = PromotionClickHandler()

    /**
     * Puts newItems in place of the rows from start on, e.g. a reloaded module's title and body.
     */
    fun setItems(start: Int, newItems: List<CmsItem<*>>) {
        // Example: with 10 rows, setItems(8, three items) replaces rows 8 and 9 and drops the
        // third item, since position 10 is out of range.
        newItems.forEachIndexed { i, item ->
            val position = start + i
            if (position in items.indices) {
                items[position] = item
                // Notified one row at a time, so only the replaced holders bind again.
                notifyItemChanged(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The number must be one of the types 0 to 20 that onCreateViewHolder handles, or creating the
     * holder throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so
        // that the layout's own layout params are applied.
        fun inflate(layout: Int): View = inflater.inflate(layout, parent, false)
        return when (viewType) {
            0 -> BannerCarouselViewHolder(inflate(R.layout.cms_item_view_carousel), bannerClickHandler)
            1 -> CarouselWithImagesViewHolder(inflate(R.layout.cms_item_view_carousel_with_images), bannerClickHandler)
            2 -> CmsBannerViewHolder(inflate(R.layout.cms_item_view_banner), bannerClickHandler)
            3 -> ThreeColumnBannerViewHolder(inflate(R.layout.cms_item_view_columns), bannerClickHandler)
            4 -> FourColumnBannerViewHolder(inflate(R.layout.cms_item_view_columns), bannerClickHandler)
            5 -> SpacedCarouselViewHolder(inflate(R.layout.cms_item_view_carousel), bannerClickHandler)
            // Types 6 and 13 build their card view in code instead of inflating it and hand it
            // cmsType; type 18 also receives cmsType.
            6 -> ProductAViewHolder(CmsSmallProductComponentView(parent.context, null, cmsType), productClickListener)
            7 -> TitleViewHolder(CalvoRioView(parent.context).apply {
                // A view built in code has no XML layout params, so width and height are set here.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
            8 -> CmsBlogViewHolder(inflate(R.layout.cms_item_view_blog), BlogClickListener(), BlogActionListener())
            9 -> CmsTextModuleViewHolder(inflate(R.layout.cms_item_view_blog_text), BlogTextListener())
            10 -> TimerViewHolder(inflate(R.layout.cms_item_view_timer))
            11 -> PromotionViewHolder(inflate(R.layout.cms_item_view_promotion), promotionListener)
            12 -> TwoColumnBannerViewHolder(inflate(R.layout.cms_item_view_columns), bannerClickHandler)
            13 -> ProductBViewHolder(CmsSmallProductComponentView(parent.context, null, cmsType), productClickListener)
            14 -> IxroRixViewHolder(inflate(R.layout.cms_item_view_staff_board), IxroRixListener())
            15 -> IxroRixFooterViewHolder(inflate(R.layout.cms_item_view_staff_board_footer), StaffFooterListener())
            16 -> QuickEntryViewHolder(inflate(R.layout.cms_item_view_quick_entry), QuickEntryListener())
            17 -> CmsSearchViewHolder(inflate(R.layout.cms_item_view_search), SearchListener())
            18 -> CmsBuyAgainViewHolder(inflate(R.layout.cms_item_view_buy_again), cmsType, productClickListener)
            19 -> CateringReservationViewHolder(inflate(R.layout.cms_item_view_catering_reservation))
            20 -> CateringReservationOrdersViewHolder(inflate(R.layout.cms_item_view_catering_reservation_orders), cmsType, ReservationListener())
            else -> throw IllegalArgumentException("unknown CMS view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder that is not a BaseViewHolder fails here with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<Any?>).bind(items[position])
        // The last row asks for the next page, once until the view has the new modules.
        if (position == items.size - 1 && !isLoading) {
            // Set before posting, so a rebind of the last row before the posted call runs does not
            // queue a second request.
            isLoading = true
            handler.post { ThunkFunction(this).invoke() }
        }
    }

    /**
     * What a banner holder reports to.
     */
    interface BannerClickListener

    /**
     * What a carousel holder hands to its pager adapter.
     */
    interface CmsBannerClickListener : BannerClickListener

    /**
     * Opens a tapped banner's link and reports the tap.
     */
    inner class BannerClickHandler : CmsBannerClickListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter

        /**
         * Logs the banner event first, then decodes naviTargetUrl and opens it; a null or empty
         * link is still logged but opens nothing.
         */
        fun handle(material: CmsBannerMaterial) {
            trackBanner(material)
            handleNavigation(this@CmsAdapter, decodeUrl(this@CmsAdapter, material.naviTargetUrl))
        }

        /**
         * Both entry points do the same thing, so holders may call either one.
         */
        fun onBannerMaterialClick(material: CmsBannerMaterial) = handle(material)

        fun onBannerClick(material: CmsBannerMaterial) = handle(material)
    }

    /**
     * Opens a tapped product card's sale page.
     */
    inner class ProductClickListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter

        /**
         * The three differ only in the analytics label; only onProductClick requires a non-null
         * product.
         */
        fun onProductAClick(product: CmsProduct?) = openProduct(product, R.string.fa_cms_product_a)

        fun onProductBClick(product: CmsProduct?) = openProduct(product, R.string.fa_cms_product_b)

        fun onProductClick(product: CmsProduct) = openProduct(product, R.string.fa_cms_buy_again_product)

        private fun openProduct(product: CmsProduct?, contentType: Int) {
            // A null product is ignored, and no event is logged for it.
            product ?: return
            // Logs the caller's label, the sale page id as text, the title, pageType and the
            // product's module key.
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(contentType),
                product.salePageId.toString(),
                product.title,
                pageType,
                product.moduleKey,
                null
            )
            BlogNavigator.navigateToSalePage(context, product.salePageId)
        }
    }

    /**
     * The promotion module's footer goes through [app.clicklistener.ClickDispatcher] with
     * [cmsAdapter]; a promotion card through [PromotionClickHandler.handle].
     */
    open inner class PromotionListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter
    }

    inner class PromotionClickHandler : PromotionListener() {
        fun handle(promotion: CmsPromotion) {
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_activity002),
                promotion.id.toString(),
                promotion.name,
                pageType,
                null,
                null
            )
            // A promotion-engine promotion opens a detail link built from the site key and the id,
            // and that link goes through handleNavigation without decoding; any other promotion
            // opens by id.
            if (promotion.isPromotionEngine) {
                handleNavigation(this@CmsAdapter, "https://" + AppConfig.siteKey + "/promotionengine/detail/" + promotion.id)
            } else {
                BlogNavigator.openPromotion(context, promotion.id, false)
            }
        }
    }

    /**
     * Staff board cards go through [app.clicklistener.ClickDispatcher] with [cmsAdapter].
     */
    inner class IxroRixListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter
    }

    /**
     * Opens the staff board list from the module's footer.
     */
    inner class StaffFooterListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter

        fun onStaffFooterClicked() {
            // No analytics event is logged for this tap.
            Navigator.ixroRixListRoute().navigate(context)
        }
    }

    /**
     * Quick entry icons go through [app.clicklistener.ClickDispatcher] with [cmsAdapter].
     */
    inner class QuickEntryListener {
        val cmsAdapter: CmsAdapter get() = this@CmsAdapter
    }

    /**
     * Opens a blog card's link.
     */
    inner class BlogClickListener {
        fun onBlogClick(data: CmsBlogItemData) {
            val blogItem = data.blogItem
            // The raw link is logged before it is decoded.
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_blog001_image),
                blogItem.itemKey,
                blogItem.articleTitle,
                pageType,
                null,
                blogItem.linkUrl
            )
            handleNavigation(this@CmsAdapter, decodeUrl(this@CmsAdapter, blogItem.linkUrl))
        }
    }

    /**
     * Plays a blog card's video in the app that handles its link.
     */
    inner class BlogActionListener {
        fun onYoutubeClick(data: CmsBlogItemData) {
            // Without a video link, nothing is logged or opened.
            val videoUrl = data.blogItem.videoInfo?.videoUrl ?: return
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_blog001_video),
                data.blogItem.itemKey,
                data.blogItem.articleTitle,
                pageType,
                null,
                videoUrl
            )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
            // When no installed activity handles the link, it goes through handleNavigation, which
            // may still match an in-app route or else opens the in-app browser.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                handleNavigation(this@CmsAdapter, videoUrl)
            }
        }
    }

    /**
     * Opens a link tapped inside a text module.
     */
    inner class BlogTextListener {
        fun onBlogTextClick(item: CmsBlogDetailItem, url: String) {
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_blog002),
                null,
                null,
                pageType,
                null,
                url
            )
            // The tapped url is logged as it is and decoded only for opening.
            handleNavigation(this@CmsAdapter, decodeUrl(this@CmsAdapter, url))
        }
    }

    /**
     * Opens a reservation order card's details page.
     */
    inner class ReservationListener {
        fun onCateringReservationOrderClick(url: String?) {
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_catering_reservation_orders),
                null,
                null,
                pageType,
                null,
                url
            )
            // Unlike banner, blog and text-module links, this url is opened without decodeUrl.
            handleNavigation(this@CmsAdapter, url)
        }
    }

    /**
     * Opens the search screen for the search module's shipping type.
     */
    inner class SearchListener {
        fun onSearchClick(searchItem: CmsSearchItem) {
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(R.string.fa_cms_search_a),
                null,
                searchItem.hint,
                pageType,
                null,
                null
            )
            // An empty shipping type is passed on as null.
            Navigator.openSearchResult(context, null, searchItem.shippingType.ifEmpty { null }, null)
        }
    }

    private fun trackBanner(material: CmsBannerMaterial) {
        // An exception from the category lookup leaves the category null, and the event is still
        // sent.
        val category = runCatching { material.getGaCategory(context) }.getOrNull()
        AnalyticsTracker.getInstance().trackEvent(category, material.getGaAction(context), material.getGaLabel(context))
    }

    companion object {
        /**
         * The link as stored by the CMS is URL-encoded; one that fails to decode is kept as it is.
         */
        @JvmStatic
        fun decodeUrl(adapter: CmsAdapter, url: String?): String? {
            url ?: return null
            return try {
                // Decoding also turns each plus sign into a space; a percent sign not followed by
                // two hex digits throws IllegalArgumentException, caught below. Example: "a%2Fb"
                // becomes "a/b".
                URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                url
            } catch (e: IllegalArgumentException) {
                url
            }
        }

        /**
         * Opens the screen of the app that the link names, or else the link in the in-app browser.
         */
        @JvmStatic
        fun handleNavigation(adapter: CmsAdapter, url: String?) {
            // Null and empty links open nothing.
            if (url.isNullOrEmpty()) return
            // Only a service provider that is a NaviInfoClassifier can turn the link into a route.
            // Otherwise, or when it returns no route, the link opens in the in-app browser with
            // the last argument false.
            val route = (ServiceLocator.serviceProvider as? NaviInfoClassifier)?.createRouteForUrl(url)
            if (route != null) {
                route.navigate(adapter.context)
            } else {
                Navigator.openWebViewWithControls(adapter.context, url, false)
            }
        }
    }
}
