package pricing

import java.math.BigDecimal

/** This amount in the shopper's currency with its symbol, such as "NT$1,200". */
fun BigDecimal.getPriceText(): String =
    PriceFormatHelper.createFormatter(this).apply { showSymbol = true }.toString()

/**
 * Prices inside texts.
 */
object PricingAlgorithmUtils {

    /** [text] with its amounts rewritten into the shopper's currency (see [PriceFormatHelper.convertCurrencySymbols]). */
    @JvmStatic
    fun formatPrices(text: String?): String = PriceFormatHelper.convertCurrencySymbols(text)
}
