package app.config2

/**
 * Gson model of one checkout option of the shop, keyed by its name in the config's
 * "checkoutSettings" map.
 */
data class CheckoutSetting(
    val isEnabled: Boolean,
    val title: String?,
)
