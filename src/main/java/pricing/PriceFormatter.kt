package pricing

import app.config2.CurrencyConfig
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats amounts the way the currency [config] describes: its decimal and group separators and
 * its count of decimals, for example "1,200" for a currency without decimals or "1,200.50".
 */
class PriceFormatter(val config: CurrencyConfig) {

    /** The currency symbol, such as "NT$". */
    val symbol: String
        get() = config.symbol

    /** Shared by every use of this formatter: clone it before changing it. */
    val decimalFormat: DecimalFormat = DecimalFormat(
        "#,##0",
        DecimalFormatSymbols(Locale.ROOT).apply {
            config.decimalSeparator.firstOrNull()?.let { decimalSeparator = it }
            config.groupSeparator.firstOrNull()?.let { groupingSeparator = it }
        }
    ).apply {
        minimumFractionDigits = config.decimalDigits
        maximumFractionDigits = config.decimalDigits
        roundingMode = RoundingMode.HALF_UP
    }

    companion object {
        /**
         * Rewrites the amounts with a currency symbol in [text] into the currency the shopper
         * chose (see [PriceFormatHelper.convertCurrencySymbols]).
         */
        @JvmStatic
        fun formatPrice(text: String?): String = PriceFormatHelper.convertCurrencySymbols(text)
    }
}
