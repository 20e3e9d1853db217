/*
 * Shows a fixed-width product card for a CMS "buy again" strip, built on the shared product card
 * base class that drives the setup and show/hide hooks overridden here. Child views are resolved
 * lazily through finder objects given this view; the sold-out cover and coming-soon label are
 * looked up directly in the inflated layout. The constructor inflates the layout, strikes through
 * the suggested price and wires the favorite background click. Callers use setupCmsProduct, which
 * runs the base setup and then picks the tracking label and add-to-cart mode from cmsType.
 * onCreate subscribes this view to the view model's state events for the owner's lifecycle.
 */
package com.torlanix.cms.views.buyagain

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import app.buyagain.AddToCartButtonFinder
import app.buyagain.FavBackgroundFinder
import app.buyagain.FavButtonClickHandler
import app.buyagain.FavButtonFinder
import app.buyagain.PriceViewFinder
import app.buyagain.ProductImageFinder
import app.buyagain.SuggestPriceViewFinder
import app.buyagain.TitleViewFinder
import app.config.StockStatus
import app.download.ClickDebounce
import app.livedata.TaggedObserver
import app.observers.MutableLiveEvent
import app.productcard.ProductCardEntity
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.theme.StockStatusTextHelper

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

import customui.setting.CustomSetting

import java.math.BigDecimal

import lazyutil.LazyFactory

import listutil.ListUtils2

import tracking.AddShoppingCartMode
import tracking.AddToCartEntry
import tracking.CmsCustomPageTracking
import tracking.CmsHiddenPageTracking
import tracking.CmsMainPageTracking

@StabilityInferred(parameters = 0)
class CmsBuyAgainProductCardComponentView(context: Context, attrs: AttributeSet?, var cmsType: CmsPageType = CmsPageType.MainPage, addToShoppingCardMode: AddShoppingCartMode = AddToCartEntry()) : ProductCardComponentView(context, null, addToShoppingCardMode) {

    val root: View = LayoutInflater.from(context)
            .inflate(LayoutRes2.product_card_component_grid_list_px, this, true)
    override val titleView: TextView by LazyFactory.lazy(TitleViewFinder(this))
    override val imageView: ProductImagePagerView by LazyFactory.lazy(ProductImageFinder(this))
    override val suggestPriceView: TextView by LazyFactory.lazy(SuggestPriceViewFinder(this))
    override val priceView: TextView by LazyFactory.lazy(PriceViewFinder(this))
    override val addToFavButton: FavoriteButton by LazyFactory.lazy(FavButtonFinder(this))
    private val favBg: ConstraintLayout by LazyFactory.lazy(FavBackgroundFinder(this))
    override val addToShoppingCartButton: View by LazyFactory.lazy(AddToCartButtonFinder(this))
    private val soldOutCover = root.findViewById<View>(ViewIds.product_card_soldout_cover)
    private val comingSoonLabel = root.findViewById<View>(ViewIds.product_card_comingsoon_label)

    init {
        // The suggested price is always shown struck through, so it reads as the former price
        // beside priceView.
        with(StockStatusTextHelper) { suggestPriceView.setStrikeThrough(true) }
        // Taps land on the favorite background container, not only the button, and pass through
        // ClickDebounce with an interval of 1000 before reaching FavButtonClickHandler.
        ClickDebounce.setOnDebouncedClick(favBg, 1000, FavButtonClickHandler(this))
    }

    /**
     * Setup starts with the coming-soon label removed from layout; only showLoading brings it
     * back.
     */
    override fun setupViews() {
        comingSoonLabel.visibility = View.GONE
    }

    /**
     * The favorite background is hidden together with the button, otherwise an empty tappable area
     * would stay.
     */
    override fun hideAddToFavButton() {
        super.hideAddToFavButton()
        favBg.visibility = View.GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = View.GONE
    }

    /**
     * Fixes the card width, rounds the image corners and applies the image ratio; imageScale
     * supplies heightWidthRatio.
     */
    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        // The width is set to 120 dp converted to pixels with the current display metrics,
        // overriding whatever the inflated layout declared.
        root.layoutParams.width = DisplayUtils.dpToPx(120f, context.resources.displayMetrics)
        // Rounds the corners of the product image
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // A null outline is skipped; otherwise the rounded rectangle covers the whole view
                // with a 5 dp radius.
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
                )
            }
        }
        // Without clipToOutline the outline only affects shadows and the image corners would not
        // be cut.
        imageView.clipToOutline = true
        // Only the first URL is shown; an empty list leaves the pager's current images as they
        // are.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(ListUtils2.take(picList, 1))
        }
        val customSetting = CustomSetting()
        customSetting.ratio = imageScale.heightWidthRatio
        // The scale type changes only when the ratio is not exactly 1.0, so 1.5 gives CENTER_CROP
        // while 1.0 keeps the setting's default.
        if (imageScale.heightWidthRatio != 1.0) {
            customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(customSetting)
    }

    override fun showLoading() {
        comingSoonLabel.visibility = VISIBLE
    }

    /**
     * The favorite background is made visible after the base class configures the button.
     */
    override fun setupAddToFavButton(title: String, price: BigDecimal, category: String?, subCategory: String?) {
        super.setupAddToFavButton(title, price, category, subCategory)
        favBg.visibility = View.VISIBLE
    }

    /**
     * Shows the cover and writes a text for the given stock status into the TextView inside it.
     */
    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutCover.visibility = View.VISIBLE
        val textView = soldOutCover
                .findViewById<View>(ViewIds.product_card_sold_out_text) as TextView
        with(StockStatusTextHelper) { textView.setStockStatusText(soldOutActionType) }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        (vm.stateEvent as MutableLiveEvent<*>)
                .observe(owner, TaggedObserver(this))
    }

    /**
     * cmsType must be set before this call; setup runs first, then tracking and cart mode are
     * replaced per page type, and any other type keeps the mode passed to the constructor.
     */
    fun setupCmsProduct(product: ProductCardEntity) {
        setup(product)
        when (cmsType) {
            CmsPageType.HiddenPage -> {
                setTracking(context.getString(StringIds.ga_data_category_hiddenpage))
                setAddShoppingCartMode(CmsHiddenPageTracking())
            }

            CmsPageType.CustomPage -> {
                setTracking(context.getString(StringIds.ga_data_category_custompage))
                setAddShoppingCartMode(CmsCustomPageTracking())
            }

            CmsPageType.MainPage -> {
                setTracking(context.getString(StringIds.ga_data_category_favorite_homepage))
                setAddShoppingCartMode(CmsMainPageTracking())
            }

            else -> {}
        }
    }
}
