package app.config

/**
 * The shop settings are read from the app config.
 */
typealias ShopSettings = AppConfig
