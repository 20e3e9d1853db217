package pricing

import currency.CurrencyUtil

/**
 * Rewrites a matched amount with a currency symbol ("NT$ 1,200": group 2 is the amount) into the
 * currency the shopper chose, at its exchange rate. For [Regex.replace].
 */
object MatchFormatter : (MatchResult) -> CharSequence {
    override fun invoke(matchResult: MatchResult): CharSequence {
        val amount = matchResult.groupValues[2].replace(",", "").toDouble()
        val helper = PriceFormatHelper.getInstance()
        return FormattedMoney(
            PriceFormatter(CurrencyUtil.getFormatConfig(helper.config.switchCurrency)),
            amount.toBigDecimal(),
            helper.config.let { CurrencyUtil.getExchangeRate(it, it.switchCurrency) }
        ).apply { showSymbol = true }.toString()
    }
}
