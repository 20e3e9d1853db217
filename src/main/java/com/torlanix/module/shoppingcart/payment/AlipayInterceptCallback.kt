package com.torlanix.module.shoppingcart.payment

import com.alipay.sdk.app.H5PayCallback
import com.alipay.sdk.util.H5PayResultModel
import navigation.BlogNavigator

/**
 * Told how an Alipay payment taken over from the pay page ended; opens the page Alipay returns
 * to, or the default url when Alipay gives none.
 */
class AlipayInterceptCallback(
    private val defaultUrl: String?,
    private val interceptor: AlipayUrlInterceptor,
) : H5PayCallback {

    override fun onPayResult(result: H5PayResultModel?) {
        val url = result?.returnUrl?.takeIf { it.isNotEmpty() } ?: defaultUrl?.takeIf { it.isNotEmpty() } ?: return
        val activity = interceptor.activity
        // The SDK may call back off the main thread.
        activity.runOnUiThread {
            BlogNavigator.fromUrl(url).navigate(activity)
        }
    }
}
