package app.config

/**
 * The shop's layout template, told apart as the app variants are.
 */
typealias LayoutType = AppVariant
