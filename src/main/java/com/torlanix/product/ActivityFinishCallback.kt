/*
 * Refreshes the product page activity when the back-in-stock helper reports that its flow has
 * finished.
 */
package com.torlanix.product

import app.backinstock.BackInStockHelper

private class ActivityFinishCallback(private val activity: ProductPageActivity) : BackInStockHelper.FinishCallback2 {
    override fun onFinish() {
        activity.refresh()
    }
}
