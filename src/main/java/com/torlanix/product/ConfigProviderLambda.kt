/*
 * Each time it is invoked, returns the shop settings configuration as a no-argument provider.
 */
package com.torlanix.product

import app.config.AppConfig
import kotlin.jvm.functions.Function0

internal object ConfigProviderLambda : Function0<AppConfig?> {
    override fun invoke(): AppConfig = AppConfig.ShopSettings
}
