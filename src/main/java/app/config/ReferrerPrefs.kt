package app.config

/**
 * The referrer the shop was opened through is kept by the referrer shop preferences.
 */
typealias ReferrerPrefs = ReferrerShopPrefs
