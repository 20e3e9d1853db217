/*
 * Each time it is invoked, returns the configured maximum count as a no-argument provider.
 */
package com.torlanix.product

import app.config.AppConfig
import kotlin.jvm.functions.Function0

internal object ServiceProviderLambda : Function0<Int?> {
    override fun invoke(): Int = AppConfig.getMaxCount()
}
