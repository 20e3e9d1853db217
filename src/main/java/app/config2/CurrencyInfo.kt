package app.config2

/**
 * A currency the shop offers is described by the same model as the shop's own currency.
 */
typealias CurrencyInfo = CurrencyConfig
