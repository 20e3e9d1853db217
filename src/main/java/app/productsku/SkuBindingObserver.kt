/*
 * One observer class binds four kinds of sku data, choosing its branch by the kind passed in. Each
 * change casts the value unchecked, so kind must match the observed LiveData's type or the cast
 * throws. Target views are looked up by id on every change, so the sku layout must already be
 * inflated in the view.
 */
package app.productsku

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torlanix.product.ui.ProductPriceView
import app.download.ImageLoader
import currency.CurrencyUtil
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import res.R
import app.sku2.SkuPrice
import java.text.DecimalFormat

// kind 0: stock binding  (Observer<Int>)
// kind 1: image binding  (Observer<String?>)
// kind 2: price binding  (Observer<SkuPrice?>)
// other kinds: title binding  (Observer<String?>)
internal class SkuBindingObserver(
    private val view: ProductSkuView,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val stock = o as Int
                val stockQtyText = view.findViewById<TextView>(R.id.layout_product_sku_stock_qty)
                // A stock of zero or below hides the quantity text.
                if (stock > 0) {
                    stockQtyText.visibility = View.VISIBLE
                    stockQtyText.text = view.context.getString(R.string.product_stock_qty, stock.toString())
                } else {
                    stockQtyText.visibility = View.GONE
                }
            }
            1 -> {
                val imagePath = o as String?
                val imageUrl = "https:${imagePath ?: ""}.png"
                val skuImg: ImageView = view.findViewById(R.id.layout_product_sku_addcart_image)
                ImageLoader.getInstance(view.context).loadBlurOrUrl(imageUrl, skuImg)
            }
            2 -> {
                val priceViewState = o as SkuPrice?
                val priceView: ProductPriceView = view.findViewById(R.id.layout_product_sku_priceview)
                // A null or unlisted price state leaves the price view unchanged.
                when (priceViewState) {
                    is SkuPrice.Price -> {
                        priceView.priceTextBinder.bind(priceViewState.price, priceViewState.suggestPrice, priceViewState.pointsPayPrices)
                    }
                    is SkuPrice.PointsPayPrice -> {
                        val textBinder = priceView.priceTextBinder
                        val pointsPayPrice = priceViewState.pointsPayPrice
                        val price = priceViewState.rawPrice
                        val suggestPrice = priceViewState.suggestPrice
                        textBinder.priceView?.text = pointsPayPrice
                        // A missing price hides the points view with INVISIBLE, which keeps its
                        // layout space.
                        if (price == null || suggestPrice == null) {
                            textBinder.pointsView?.visibility = View.INVISIBLE
                        } else if (price == suggestPrice) {
                            // When both prices are equal, the points view takes the binder's own
                            // visibility.
                            textBinder.pointsView?.visibility = textBinder.visibility
                        } else {
                            val tv = textBinder.pointsView
                            if (tv != null) {
                                // Throws if PriceFormatHelper has not been initialized.
                                val configHost = PriceFormatHelper.instance
                                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
                                val formatSetting = CurrencyUtil.getFormatSetting(configHost.config.switchCurrency2)
                                val priceFormatter = PriceFormatter(formatSetting)
                                val formatHost = PriceFormatHelper.instance
                                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
                                val multiplier = CurrencyUtil.getRate(formatHost.config, formatHost.config.switchCurrency2)
                                // Shows the suggested price converted at the current rate,
                                // formatted with a copy of the formatter's DecimalFormat. For
                                // example, 100 at rate 0.5 gives 50 in that format.
                                tv.text = (priceFormatter.decimalFormat.clone() as DecimalFormat).format(suggestPrice.multiply(multiplier))
                            }
                            // Set even when the view is null, in which case the safe call does
                            // nothing.
                            textBinder.pointsView?.visibility = View.VISIBLE
                        }
                    }
                    is SkuPrice.PriceRange -> {
                        priceView.bindPriceRange(
                            priceViewState.minPrice,
                            priceViewState.maxPrice,
                            priceViewState.minSuggestPrice,
                            priceViewState.maxSuggestPrice,
                            priceViewState.pointsPayPrices,
                        )
                    }
                    else -> Unit
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 is treated as a title binding.
                val title = o as String?
                view.findViewById<TextView>(R.id.layout_product_sku_addcart_title).text = title
            }
        }
    }
}
