/*
 * Writes a formatted price into priceView and, when it differs from the price before discount,
 * writes the formatted earlier price into pointsView. With a non-empty points pairing list,
 * priceView shows the first pair's points and price instead. Otherwise, both amounts are formatted
 * through the currency settings held by PriceFormatHelper. That helper must be initialised before
 * bind is called, or checkNotNull throws IllegalStateException.
 */
package app.helpers

import android.view.View
import android.widget.TextView
import app.res.R
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import currency.CurrencyUtil
import java.math.BigDecimal
import pricing.FormattedMoney
import pricing.PointPriceFormatter
import pricing.PriceFormatHelper
import pricing.PriceFormatter

/**
 * Binds a price and its price before discount to two text views.
 */
class PriceTextBinder(
    val priceView: TextView?,
    val pointsView: TextView?
) {

    /**
     * Visibility given to pointsView when there is no discount. It is INVISIBLE by default, so the
     * view keeps its layout space.
     */
    var visibility = View.INVISIBLE

    @JvmOverloads
    fun bind(
        price: BigDecimal?,
        priceBeforeDiscount: BigDecimal?,
        pointsPaySet: List<PointsPayPairs>? = null
    ) {
        // Returns without touching either view if a view or either amount is null, so any earlier
        // text stays.
        val priceView = priceView ?: return
        val pointsView = pointsView ?: return
        if (price == null || priceBeforeDiscount == null) {
            return
        }
        if (!pointsPaySet.isNullOrEmpty()) {
            // Only the first pair is shown, and later pairs are ignored.
            pointsPaySet.first().run {
                priceView.text = PointPriceFormatter.formatPriceWithPoints(
                    PairsPoints,
                    priceView.context.getString(R.string.points),
                    PairsPrice
                )
            }
        } else {
            val formatter = PriceFormatter(
                CurrencyUtil.toCurrency(
                    checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.settings.currencyCode()
                )
            )
            val settings = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.settings
            priceView.text = FormattedMoney(
                formatter,
                price,
                CurrencyUtil.exchangeRate(settings, settings.currencyCode())
            ).apply { showSymbol = true }.toString()
        }
        // BigDecimal equality also compares scale, so 10.0 and 10.00 count as different and the
        // earlier price is shown.
        if (price == priceBeforeDiscount) {
            pointsView.visibility = visibility
        } else {
            val formatter = PriceFormatter(
                CurrencyUtil.toCurrency(
                    checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.settings.currencyCode()
                )
            )
            val settings = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.settings
            pointsView.text = FormattedMoney(
                formatter,
                priceBeforeDiscount,
                CurrencyUtil.exchangeRate(settings, settings.currencyCode())
            ).apply { showSymbol = true }.toString()
            pointsView.visibility = View.VISIBLE
        }
    }
}
