/*
 * Shows one product on a CMS page as a card built on ProductCardComponentView. The card layout is
 * inflated onto a white background. The base class reaches the title, image, price and button
 * subviews through the overridden lazy properties. applyCardSpacing sets the card's outer padding
 * and background from spacing info and grid position. bindProduct fills the card or a placeholder,
 * installs page-specific tracking and wires clicks, and bindProductCard sets images and aspect
 * ratio. The loading and sold-out hooks toggle a coming-soon label and a sold-out cover.
 */
package com.torlanix.cms.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import app.config.StockStatus

import app.productcard.ProductCardEntity

import app.theme.DisplayUtils
import app.theme.StockStatusTextHelper

import app.cms.CmsAdapter
import app.cms.holder.PercentUtils
import app.cms.holder.SpaceBackgroundBinder
import app.cms.ui2.AddToCartButtonProvider
import app.cms.ui2.FavoriteButtonProvider
import app.cms.ui2.PriceViewProvider
import app.cms.ui2.ProductClickListener as ProductCardClickListener
import app.cms.ui2.ProductCardViewProvider
import app.cms.ui2.ProductImageViewProvider
import app.cms.ui2.SuggestPriceViewProvider
import app.cms.ui2.CmsSmallProductTitleLookup as TitleViewProvider

import app.cms2.CmsItem

import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo

import customui.setting.CustomSetting

import tracking.AddToCartEntry
import tracking.CmsCustomPageTracking
import tracking.CmsHiddenPageTracking
import tracking.CmsMainPageTracking

import kotlin.jvm.JvmOverloads

/**
 * cmsType selects which tracking category and add-to-cart tracker bindProduct installs.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class CmsSmallProductComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var cmsType: CmsPageType
) : ProductCardComponentView(context, null, AddToCartEntry()) {

    /**
     * This is the same object as this view, because inflate with attachToRoot true returns the
     * parent it attached to. Its padding and background form the card's outer spacing.
     */
    val root: View
    /**
     * Each provider receives this view and runs on the first read of the matching property below.
     */
    private val productCardViewLazy: Lazy<ConstraintLayout> = lazy(ProductCardViewProvider(this))
    private val titleViewLazy: Lazy<TextView> = lazy(TitleViewProvider(this))
    private val imageViewLazy: Lazy<ProductImagePagerView> = lazy(ProductImageViewProvider(this))
    private val suggestPriceViewLazy: Lazy<TextView> = lazy(SuggestPriceViewProvider(this))
    private val priceViewLazy: Lazy<TextView> = lazy(PriceViewProvider(this))
    private val addToFavButtonLazy: Lazy<FavoriteButton> = lazy(FavoriteButtonProvider(this))
    private val addToShoppingCartButtonLazy: Lazy<View> = lazy(AddToCartButtonProvider(this))

    /**
     * These are found eagerly in init because the stock-status hooks toggle them directly.
     */
    private val soldOutImageCover: View
    private val comingSoonLabelView: View

    /**
     * Kotlin runs property initializers and init blocks in declaration order. So the lazy holders
     * above already exist here, and the layout is inflated before the strike-through call forces
     * suggestPriceView.
     */
    init {
        root = LayoutInflater.from(context)
            .inflate(LayoutRes2.cms_product_card_view_item, this, true)
        root.setBackgroundColor(Color.WHITE)

        soldOutImageCover =
            root.findViewById(ViewIds.product_card_soldout_cover)
        comingSoonLabelView =
            root.findViewById(ViewIds.product_card_comingsoon_label)

        // The suggested price is always drawn struck through, using the helper's extension on
        // TextView.
        with(StockStatusTextHelper) { suggestPriceView.setStrikeThrough(true) }
    }

    internal val productCardView: ConstraintLayout
        get() = productCardViewLazy.value
    override val titleView: TextView
        get() = titleViewLazy.value
    override val imageView: ProductImagePagerView
        get() = imageViewLazy.value
    override val suggestPriceView: TextView
        get() = suggestPriceViewLazy.value
    override val priceView: TextView
        get() = priceViewLazy.value
    override val addToFavButton: FavoriteButton
        get() = addToFavButtonLazy.value
    override val addToShoppingCartButton: View
        get() = addToShoppingCartButtonLazy.value

    /**
     * This hides the coming-soon label, and showLoading shows that same label.
     */
    override fun setupViews() {
        comingSoonLabelView.visibility = View.GONE
    }

    override fun showLoading() {
        comingSoonLabelView.visibility = View.VISIBLE
    }

    /**
     * This hides the sold-out cover that handleSoldOutAction shows.
     */
    override fun hideLoading() {
        soldOutImageCover.visibility = View.GONE
    }

    /**
     * Shows the cover, then sets its text from the status through the helper's extension, with the
     * TextView as receiver.
     */
    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutImageCover.visibility = View.VISIBLE
        soldOutImageCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
            .apply {
                with(StockStatusTextHelper) { setStockStatusText(soldOutActionType) }
            }
    }

    /**
     * Side padding depends only on row parity: even rows get 10dp start and 5dp end, and odd rows
     * get 5dp start and 10dp end. Top and bottom start at 5dp.
     */
    fun applyCardSpacing(cmsSpaceInfo: CmsSpaceInfo?, row: Int, column: Int, isThemeAdv: Boolean) {
        val windowHeight = context.resources.displayMetrics.heightPixels

        val _10dp = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        val _5dp = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        var defaultTopMarginPx =
            DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        var defaultBottomMarginPx =
            DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        var defaultStartMarginPx: Int
        var defaultEndMarginPx: Int
        if (row % 2 == 0) {
            defaultStartMarginPx = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
            defaultEndMarginPx = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
        } else {
            defaultStartMarginPx = DisplayUtils.dpToPx(5f, context.resources.displayMetrics)
            defaultEndMarginPx = DisplayUtils.dpToPx(10f, context.resources.displayMetrics)
        }
        if (cmsSpaceInfo != null) {
            // An empty, null or malformed colour string falls back to white.
            SpaceBackgroundBinder.applyBackground(cmsSpaceInfo, root)
            // Only "custom" spacing changes top and bottom. Any other setting keeps the 5dp
            // defaults but still gets the background.
            if (cmsSpaceInfo.spacingSetting == "custom") {
                // When column is 2 or less, every card takes the configured top and bottom values.
                if (column <= 2) {
                    val paddingTopValue = cmsSpaceInfo.paddingTop
                    if (paddingTopValue != null) {
                        val paddingTop: Int = paddingTopValue.toInt()
                        if (!isThemeAdv) {
                            // The top is a percentage of window height, multiplied before
                            // dividing, so 3 on a 2000px screen gives 60px. When isThemeAdv is
                            // true, the top stays at 5dp.
                            defaultTopMarginPx = paddingTop * windowHeight / 100
                        }
                    }
                    val paddingBottom = cmsSpaceInfo.paddingBottom
                    if (paddingBottom != null) {
                        // The bottom value comes from PercentUtils.scaleValue with the window
                        // height and 100, truncated to Int.
                        defaultBottomMarginPx = PercentUtils.scaleValue(paddingBottom, windowHeight, 100).toInt()
                    }
                } else {
                    // For larger column values, only rows 0 and 1 take the top value.
                    if (row >= 0 && row < 2) {
                        val paddingTopValue = cmsSpaceInfo.paddingTop
                        if (paddingTopValue != null) {
                            val paddingTop: Int =
                                paddingTopValue.toInt()
                            if (!isThemeAdv) {
                                defaultTopMarginPx = paddingTop * windowHeight / 100
                            }
                        }
                    }

                    // bottom margin
                    if (column % 2 == 0) {
                        // 兩兩一行
                        if (column - row <= 2) {
                            // This is reached for an even column when column - row is at most 2.
                            // With column 4, row 2 and above get it, but rows 0 and 1 do not.
                            val paddingBottom = cmsSpaceInfo.paddingBottom
                            if (paddingBottom != null) {
                                defaultBottomMarginPx = PercentUtils.scaleValue(paddingBottom, windowHeight, 100).toInt()
                            }
                        }
                    } else {
                        // 單號調到下一行
                        if (column - row == 1 || row == -1) {
                            // This is reached for an odd column only when row equals column - 1 or
                            // -1. With column 5, row 4 gets it but row 3 does not.
                            val paddingBottom = cmsSpaceInfo.paddingBottom
                            if (paddingBottom != null) {
                                defaultBottomMarginPx = PercentUtils.scaleValue(paddingBottom, windowHeight, 100).toInt()
                            }
                        }
                    }
                }
            }
            // Both branches set the same padding; only the source of the background differs.
            root.setPadding(
                defaultStartMarginPx,
                defaultTopMarginPx,
                defaultEndMarginPx,
                defaultBottomMarginPx
            )
        } else {
            // With no spacing info, the card gets the white resource background and the default
            // padding.
            root.setBackgroundColor(
                context.getColor(
                    ColorRes.cms_color_white
                )
            )
            root.setPadding(
                defaultStartMarginPx,
                defaultTopMarginPx,
                defaultEndMarginPx,
                defaultBottomMarginPx
            )
        }
    }

    /**
     * A null data item hides the card with INVISIBLE, so it keeps its space in the grid.
     */
    public fun bindProduct(cmsProductItm: CmsItem<CmsProduct?>, imageRatio: CmsProductCardEdge, listener: CmsAdapter.ProductClickListener) {
        val cmsProduct = cmsProductItm.data
        val cmsProductType = cmsProductItm.type
        if (cmsProduct == null) {
            productCardView.visibility = View.INVISIBLE
        } else {
            productCardView.visibility = View.VISIBLE
            // Without API data, a default image is shown and the text, prices and buttons are made
            // INVISIBLE, which keeps their layout size.
            if (cmsProduct.isApiDataBack) {
                setup(
                    ProductCardEntity.fromCmsProduct(
                        cmsProduct, imageRatio, true
                    )
                )
            } else {
                imageView.setDefaultImg(context.getDrawable(DrawableIds.bg_default))
                titleView.visibility = View.INVISIBLE
                priceView.visibility = View.INVISIBLE
                suggestPriceView.visibility = View.INVISIBLE
                addToFavButton.visibility = View.INVISIBLE
                addToShoppingCartButton.visibility = View.INVISIBLE
            }

            // This runs after both branches, so a null title always gets the no-title string. In
            // the placeholder branch the title stays invisible.
            if (cmsProduct.title == null) {
                titleView.text = context.getString(StringIds.cms_item_product_no_title)
            }

            // Each of the three listed page types sets its tracking category and add-to-cart
            // tracker. Any other type calls neither.
            when (cmsType) {
                CmsPageType.MainPage -> {
                    val category = context.getString(StringIds.ga_data_category_favorite_homepage)
                    setTracking(category)
                    setAddShoppingCartMode(CmsMainPageTracking())
                }
                CmsPageType.HiddenPage -> {
                    val category = context.getString(StringIds.ga_data_category_hiddenpage)
                    setTracking(category)
                    setAddShoppingCartMode(CmsHiddenPageTracking())
                }
                CmsPageType.CustomPage -> {
                    val category = context.getString(StringIds.ga_data_category_custompage)
                    setTracking(category)
                    setAddShoppingCartMode(CmsCustomPageTracking())
                }
                else -> {}
            }
            // The listener is built from the item type, the adapter listener and the item itself.
            productCardView.setOnClickListener(
                ProductCardClickListener(
                    cmsProductType,
                    listener,
                    cmsProductItm
                )
            )
            // Image taps are forwarded to the card, so both run the same listener.
            imageView.setOnClickListener { productCardView.performClick() }
        }
    }

    /**
     * The ratio is always set. CENTER_CROP is set only when the ratio is not exactly 1.0, so a
     * square ratio keeps CustomSetting's own default scale type.
     */
    fun setImageViewCustomSetting(imageScale: CmsProductCardEdge) {
        val customSetting = CustomSetting()
        customSetting.ratio = imageScale.heightWidthRatio
        if (imageScale.heightWidthRatio != 1.0) {
            customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(customSetting)
    }

    override fun bindProductCard(
        imageScale: CmsProductCardEdge,
        picList: List<String>
    ) {
        // An empty list leaves the current images in place, but the image setting is applied
        // either way.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }
        setImageViewCustomSetting(imageScale)
    }
}
