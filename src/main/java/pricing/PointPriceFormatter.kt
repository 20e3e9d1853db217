/*
 * Builds a price label paid in points, in money or in both. The money part is a FormattedMoney
 * built from the settings held by PriceFormatHelper, so PriceFormatHelper.init must already have
 * run. The shown currency (switchCurrency) sets both the number format and the exchange rate, and
 * isReplaceCurrency is turned on.
 */
package pricing

import currency.CurrencyUtil
import java.math.BigDecimal
import java.text.DecimalFormat

object PointPriceFormatter {


    /**
     * Zero points gives only the money text. A price equal to zero gives only the points text;
     * compareTo ignores scale, so 0.00 counts as zero. Otherwise it gives the points text, then "
     * + ", then the money. Example: point 1500 with pointText "%s pts" gives "1,500 pts + "
     * followed by the money, where the grouping character follows the default locale.
     */
    @JvmStatic
    fun formatPriceWithPoints(point: Int, pointText:String, price: BigDecimal): String {
        return    if (point ==0){
            "${FormattedMoney(
                PriceFormatter(
                    CurrencyUtil.getFormatConfig(PriceFormatHelper.getInstance().config.switchCurrency)
                ),
                price,
                PriceFormatHelper.getInstance().config.let { CurrencyUtil.getExchangeRate(it, it.switchCurrency) }
            ).apply { isReplaceCurrency = true }}"
        }else if(price.compareTo(BigDecimal.ZERO) == 0){
                "${
                    String.format(
                        pointText,
                        DecimalFormat("#,###").format(point)
                    )
                }"
            } else {
                "${
                    String.format(
                        pointText,
                        DecimalFormat("#,###").format(point)
                    )
                } + " +"${
                    FormattedMoney(
                        PriceFormatter(CurrencyUtil.getFormatConfig(PriceFormatHelper.getInstance().config.switchCurrency)),
                        price,
                        PriceFormatHelper.getInstance().config.let { CurrencyUtil.getExchangeRate(it, it.switchCurrency) }
                    ).apply {
                        isReplaceCurrency = true
                    }
                }"
    }
    }
}
