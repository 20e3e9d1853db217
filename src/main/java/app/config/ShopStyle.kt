package app.config

/**
 * The style name of the shop as its properties give it.
 */
typealias ShopStyle = String
