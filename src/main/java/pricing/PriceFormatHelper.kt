package pricing

import app.settings.ShopLanguageSettings
import currency.CurrencyUtil
import java.math.BigDecimal

/**
 * Process-wide holder of the shop settings that every formatter here reads its currency and
 * exchange rate from.
 */
class PriceFormatHelper private constructor(val config: ShopLanguageSettings) {

    /** The same settings as [config]. */
    val settings: ShopLanguageSettings
        get() = config

    val currencySetting: ShopLanguageSettings
        get() = config

    val shopLanguageSettings: ShopLanguageSettings
        get() = config

    companion object {
        /** The same as [pricing.MatchFormatter], for the callers that name it here. */
        val MatchFormatter = pricing.MatchFormatter

        /** Null until [init] runs. */
        @get:JvmName("instanceOrNull")
        var instance: PriceFormatHelper? = null
            private set

        /**
         * Calling init again replaces the settings for all later calls; nothing guards concurrent
         * access.
         */
        fun init(config: ShopLanguageSettings) {
            instance = PriceFormatHelper(config)
        }

        fun getInstance(): PriceFormatHelper {
            return instance ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        }

        @JvmStatic
        fun getCurrencySymbol(): String {
            // Uses switchCurrency, so the symbol matches createFormatter rather than
            // createBaseFormatter.
            return PriceFormatter(CurrencyUtil.getFormatConfig(getInstance().config.switchCurrency)).symbol
        }

        @JvmStatic
        fun createFormatter(decimal: BigDecimal?): FormattedMoney {
            // A null amount is formatted as zero instead of failing.
            return FormattedMoney(
                PriceFormatter(CurrencyUtil.getFormatConfig(getInstance().config.switchCurrency)),
                decimal ?: BigDecimal.ZERO,
                getInstance().config.let { CurrencyUtil.getExchangeRate(it, it.switchCurrency) }
            )
        }

        @JvmStatic
        fun getPriceFormatter(decimal: BigDecimal?): FormattedMoney = createFormatter(decimal)

        /** [decimal] as an amount taken off: minus sign, symbol, converted at the current rate. */
        @JvmStatic
        fun getNegativePriceFormatDecimal(decimal: BigDecimal?): String =
            "-" + createFormatter(decimal).apply { showSymbol = true }.toString()

        @JvmStatic
        fun getBasePriceFormatter(decimal: BigDecimal?): FormattedMoney = createBaseFormatter(decimal)

        @JvmStatic
        fun createBaseFormatter(decimal: BigDecimal?): FormattedMoney {
            // Formats in the store currency with a rate of one, so the amount is shown without
            // conversion.
            return FormattedMoney(
                PriceFormatter(CurrencyUtil.getFormatConfig(getInstance().config.store)),
                decimal ?: BigDecimal.ZERO,
                BigDecimal.ONE
            )
        }

        @JvmStatic
        fun convertCurrencySymbols(text: String?): String {
            // Group 2 is the amount after an optional space and must end in a digit, so "NT$
            // 1,200." captures "1,200" and leaves the dot.
            val regex = "(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])"
            return if (text.isNullOrEmpty()) {
                ""
            } else {
                try {
                    regex.toRegex().replace(text, MatchFormatter)
                } catch (e: Exception) {
                    // Any failure, including a missing init, turns the whole text into an empty
                    // string rather than keeping the input.
                    e.printStackTrace()
                    return ""
                }
            }
        }
    }
}
