/*
 * A product card for the back-in-stock list: it inflates its layout into itself and exposes its
 * child views as public fields for a caller to fill. The constructor styles the two price views
 * once. setImage loads the product picture and applies a centre-crop setting.
 */
package com.torlanix.trace.backinstock.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.ui.AddShoppingCartButton
import databinding.ProductCardAddTimeAddToShoppingCartNewPriceBinding
import app.helpers.PriceTextBinder
import customui.setting.CustomSetting
import app.res2.ColorRes
import app.theme.StockStatusTextHelper
import app.theme.ThemeManager
import app.download.ImageLoader

@StabilityInferred(parameters = 0)
class BackInStockCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LifecycleLinearLayout(context, null) {
    /**
     * Attached to this view on inflation, so the card's children sit directly inside it.
     */
    private val binding: ProductCardAddTimeAddToShoppingCartNewPriceBinding = ProductCardAddTimeAddToShoppingCartNewPriceBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val priceFormatter = ThemeManager.getInstance()

    val productImage: ProductInfoSmallImageView = binding.productCardProductImg
    val titleView: TextView = binding.productCardTitle
    val priceViewHelper = PriceTextBinder(binding.productCardPrice, binding.productCardSuggestPrice)
    private val priceView: TextView = binding.productCardPrice
    val addToCartButton: AddShoppingCartButton = binding.productCardAddToShoppingCart
    val addTimeView: TextView = binding.productCardAddTime
    val skuView: TextView = binding.productCardSku
    val notForSaleTagView: TextView = binding.productNotForSaleTag
    val deleteView:ImageView = binding.backInStockDelete

    init {
        with(StockStatusTextHelper) { binding.productCardSuggestPrice.setStrikeThrough(true) }
        // The theme manager derives the price colour from the default font_price colour.
        priceView.setTextColor(priceFormatter.getPriceColor(context.getColor(ColorRes.font_price)))
    }

    fun setImage(picLink: String) {
        if (picLink.isNotEmpty()) {
            ImageLoader.getInstance(context).loadBlurOrUrl("https:$picLink", productImage)
        }

        // Applied even when picLink is empty, so the image view is centre-cropped whether or not a
        // picture was loaded.
        val customSetting = CustomSetting()
        customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        productImage.setCustomSetting(customSetting)
    }
}
