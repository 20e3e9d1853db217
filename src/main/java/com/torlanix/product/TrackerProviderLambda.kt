/*
 * Each time it is invoked, returns the shared analytics tracker instance.
 */
package com.torlanix.product

import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function0

internal object TrackerProviderLambda : Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker = AnalyticsTracker.getInstance()
}
