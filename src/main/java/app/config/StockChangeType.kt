package app.config

/**
 * The shop's sold-out setting uses the same values as a product's sold-out action.
 */
typealias StockChangeType = StockStatus
