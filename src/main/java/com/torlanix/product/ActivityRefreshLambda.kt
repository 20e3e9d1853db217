/*
 * Wraps the product page's refresh call as a no-argument function for callers that expect a
 * Function0.
 */
package com.torlanix.product

import kotlin.jvm.functions.Function0

private class ActivityRefreshLambda(private val activity: ProductPageActivity) : Function0<Unit> {
    override fun invoke() {
        activity.refresh()
    }
}
