/*
 * Implements the list-row form of a product card on top of ProductCardComponentView, which works
 * through the views and hooks overridden here. Title, image, prices, favorite and add-to-cart
 * views come from lazy finders on first access. The sold-out cover and coming-soon label are found
 * eagerly from the inflated root. bindProductCard loads the first picture and sets the image's
 * ratio and scale type from the card edge.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.config.StockStatus
import app.category.tagcard.ListProductAddToCartFinder
import app.category.tagcard.ListProductFavButtonFinder
import app.category.tagcard.ListProductImageFinder
import app.category.tagcard.ListProductPriceFinder
import app.category.tagcard.ListProductSuggestPriceFinder
import app.category.tagcard.ListProductTitleFinder
import app.download.ImageLoader
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.StockStatusTextHelper.setStockStatusText
import app.theme.StockStatusTextHelper.setStrikeThrough
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import customui.setting.CustomSetting
import tracking.AddShoppingCartMode
import tracking.AddToCartEntry

@SuppressLint("ViewConstructor")
class ListProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: AddShoppingCartMode = AddToCartEntry()
) : ProductCardComponentView(context, null, addToShoppingCardMode) {

    /**
     * Declared before the eagerly found views, because property initializers run in order and
     * those lookups need the layout already inflated.
     */
    val root: View =
        LayoutInflater.from(context).inflate(LayoutRes2.product_card_component_list, this, true)

    override val titleView: TextView by lazy(ListProductTitleFinder(this))

    override val imageView: ProductInfoSmallImageView by lazy(ListProductImageFinder(this))

    override val suggestPriceView: TextView by lazy(ListProductSuggestPriceFinder(this))

    override val priceView: TextView by lazy(ListProductPriceFinder(this))

    override val addToFavButton: FavoriteButton by lazy(ListProductFavButtonFinder(this))

    override val addToShoppingCartButton: View by lazy(ListProductAddToCartFinder(this))

    private val soldOutCover: View = root.findViewById(ViewIds.product_card_soldout_cover)

    private val comingSoonLabel: View = root.findViewById(ViewIds.product_card_comingsoon_label)

    init {
        // Sets the sold-out text to 12 dp and strikes through the suggested price at construction;
        // this first access to suggestPriceView runs its lazy finder.
        soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
            .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        suggestPriceView.setStrikeThrough(true)
    }

    override fun setupViews() {
        comingSoonLabel.isVisible = false
    }

    override fun hideLoading() {
        soldOutCover.isVisible = false
    }

    override fun showLoading() {
        comingSoonLabel.isVisible = true
    }

    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        // An empty picture list skips loading, so the image view keeps whatever it showed before.
        if(picList.isEmpty().not()) {
            ImageLoader.getInstance(context).loadBlurOrUrl(picList.first(), imageView)
        }

        CustomSetting().apply {
            // A ratio other than 1.0, such as 1.5, switches the image to CENTER_CROP; exactly 1.0
            // keeps the scale type CustomSetting starts with.
            ratio = imageScale.heightWidthRatio
            if (imageScale.heightWidthRatio != 1.0) {
                this.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }.also {
            imageView.customSetting = it
        }
    }

    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        // Shows the cover and fills its text from the stock status through setStockStatusText.
        soldOutCover.isVisible = true
        val soldOutText: TextView = soldOutCover.findViewById(ViewIds.product_card_sold_out_text)
        soldOutText.setStockStatusText(soldOutActionType)
    }
}
