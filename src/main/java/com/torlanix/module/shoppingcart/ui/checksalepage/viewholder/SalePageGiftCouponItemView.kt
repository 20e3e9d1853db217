/*
 * Renders one gift-coupon line of a sale page in one of two modes, each with its own wrapper type.
 * setupUnMappingView shows a hint built from the wrapper's shippingType and a masked image with a
 * message, and it hides the price. setupView shows the price, converted to the switch currency and
 * coloured red, and hides the hint and the mask while they keep their space. In both modes the
 * cancel button and the whole view get listeners of the same class, with 0 passed for the button
 * and 1 for the view.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.widget.ImageButton
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.resources.ColorRes
import resources.DrawableRes
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.cart.promotion.ShoppingCartAdapter
import app.theme.ThemeManager
import currency.CurrencyUtil
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import shoppingcart.salepage.SalePageGiftCouponClickListener
import shoppingcart.salepage.SalePageGiftCouponWrapper
import shoppingcart.salepage.SalePageShippingClickListener
import shoppingcart.salepage.SalePageShippingWrapper
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * This class is use to set sale page and wrapper to sale page gift coupon item view
 * 1. setup mapping view
 * 2. setup unmapping view
 */
class SalePageGiftCouponItemView(
    context: Context,
    attr: AttributeSet
) : ConstraintLayout(context, attr) {
    /**
     * Child views come from the layout that init inflates into this view, so they are read only
     * after construction.
     */
    private val productImage: ImageView by lazyFindViewInView(ViewIds.productImage)
    private val productImageMask: View by lazyFindViewInView(ViewIds.productImageMask)
    private val productImageMaskText: TextView by lazyFindViewInView(ViewIds.productImageMaskText)
    private val qtyText: TextView by lazyFindViewInView(ViewIds.qtyText)
    private val titleText: TextView by lazyFindViewInView(ViewIds.titleText)
    private val hintText: TextView by lazyFindViewInView(ViewIds.hintText)
    private val cancelButton: ImageButton by lazyFindViewInView(ViewIds.cancelButton)
    private val paymentText: TextView by lazyFindViewInView(ViewIds.item_payment)
    var onItemClickListener: ShoppingCartAdapter.ShoppingCartListener? = null

    init {
        // Passing this as the root attaches the inflated layout directly as children of this
        // ConstraintLayout.
        inflate(context, LayoutRes2.shoppingcart_salepage_giftcouponitem_view, this)
    }

    fun setupUnMappingView(wrapper: SalePageShippingWrapper) {
        qtyText.text = context.getString(StringIds.shopping_cart_exchange_gift_coupon, wrapper.salePage.qty.toString())
        titleText.text = wrapper.salePage.title
        hintText.visibility = VISIBLE
        // The shippingType value fills the format argument of the hint string.
        hintText.text = context.getString(StringIds.shoppingcart_unmapping_salepage_hint, wrapper.shippingType)
        paymentText.visibility = GONE
        // An empty picUrl shows the no-data drawable. Otherwise the loader gets picUrl with
        // "https:" in front, so a picUrl starting with // becomes an https URL.
        if (wrapper.salePage.picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_cms_nodata))
        } else {
            ImageLoader.getInstance(context).loadBlurOrUrl(
                "https:" + wrapper.salePage.picUrl,
                productImage
            )
        }
        productImageMask.visibility = View.VISIBLE
        productImageMaskText.visibility = View.VISIBLE
        productImageMaskText.text = context.getString(StringIds.shoppingcart_unmappint_next_checkout)
        cancelButton.setOnClickListener(SalePageShippingClickListener(this, wrapper, 0))
        setOnClickListener(SalePageShippingClickListener(this, wrapper, 1))
    }

    fun setupView(wrapper: SalePageGiftCouponWrapper) {
        qtyText.text = context.getString(StringIds.shopping_cart_exchange_gift_coupon, wrapper.salePage.qty.toString())
        titleText.text = wrapper.salePage.title
        // INVISIBLE keeps the hint's space in the layout, whereas the unmapping mode hides the
        // payment text with GONE.
        hintText.visibility = INVISIBLE
        // PriceFormatHelper must be initialised before this view is bound, or binding throws
        // IllegalStateException.
        val formatHelper = PriceFormatHelper.instance
            ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val priceFormatter = PriceFormatter(
            CurrencyUtil.getCurrencyConfig(formatHelper.shopLanguageSettings.switchCurrency2)
        )
        // A null price is shown as zero in the converted currency.
        val price = wrapper.salePage.price ?: BigDecimal.ZERO
        val rateHelper = PriceFormatHelper.instance
            ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val shopLanguageSettings = rateHelper.shopLanguageSettings
        // The rate is looked up for switchCurrency2, the same currency whose config built
        // priceFormatter, so the number and its format agree.
        val exchangeRate = CurrencyUtil.getExchangeRate(shopLanguageSettings, shopLanguageSettings.switchCurrency2)
        paymentText.visibility = VISIBLE
        // For example, a price of 100 with a rate of 0.5 gives 50, formatted by a copy of the
        // formatter's DecimalFormat.
        paymentText.text = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(price * exchangeRate)
        // The base red colour is passed through ThemeManager, which may replace it with a theme
        // colour.
        paymentText.setTextColor(ThemeManager.getInstance().resolveColor(resources.getColor(ColorRes.cms_color_regularRed)))
        if (wrapper.salePage.picUrl.isEmpty()) {
            productImage.setImageDrawable(ContextCompat.getDrawable(context, DrawableRes.ic_cms_nodata))
        } else {
            ImageLoader.getInstance(context).loadBlurOrUrl(
                    "https:" + wrapper.salePage.picUrl,
                    productImage
            )
        }
        // The mask and its text are hidden but keep their layout space, undoing what the unmapping
        // mode shows.
        productImageMask.visibility = INVISIBLE
        productImageMaskText.visibility = INVISIBLE
        cancelButton.setOnClickListener(SalePageGiftCouponClickListener(this, wrapper, 0))
        setOnClickListener(SalePageGiftCouponClickListener(this, wrapper, 1))
    }
}
