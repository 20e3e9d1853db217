/*
 * Supplies the company currency name, read again on every call.
 */
package app.config

internal object CurrencyNameLambda : () -> String {
    override fun invoke(): String = AppConfig.companyConfig.currencyName
}
