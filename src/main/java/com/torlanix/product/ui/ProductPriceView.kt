package com.torlanix.product.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.helpers.PriceTextBinder
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import pricing.getPriceText
import java.math.BigDecimal

/**
 * A product's price with its price before discount, struck through, beneath it; a SKU that is not
 * chosen yet shows the range of its SKU prices.
 */
class ProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    val priceText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }

    val suggestPriceText: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        visibility = View.INVISIBLE
    }

    val priceTextBinder = PriceTextBinder(priceText, suggestPriceText)

    init {
        orientation = VERTICAL
        addView(priceText)
        addView(suggestPriceText)
    }

    /**
     * Equal ends show as one price; points-pay pairs show as a single points price.
     */
    fun bindPriceRange(
        minPrice: BigDecimal,
        maxPrice: BigDecimal,
        minSuggestPrice: BigDecimal,
        maxSuggestPrice: BigDecimal,
        pointsPayPrices: List<PointsPayPairs>?,
    ) {
        if (minPrice.compareTo(maxPrice) == 0 || !pointsPayPrices.isNullOrEmpty()) {
            priceTextBinder.bind(minPrice, minSuggestPrice, pointsPayPrices)
            return
        }
        priceText.text = "${minPrice.getPriceText()} ~ ${maxPrice.getPriceText()}"
        // The range before discount is shown only when it differs from the price range.
        if (minPrice.compareTo(minSuggestPrice) == 0 && maxPrice.compareTo(maxSuggestPrice) == 0) {
            suggestPriceText.visibility = priceTextBinder.visibility
        } else {
            suggestPriceText.text = "${minSuggestPrice.getPriceText()} ~ ${maxSuggestPrice.getPriceText()}"
            suggestPriceText.visibility = View.VISIBLE
        }
    }
}
