package com.torlanix.module.shoppingcart.payment

import android.app.Activity
import com.alipay.sdk.app.PayTask
import app.download.BaseSdkInitializer

class AlipayUrlInterceptor(val activity:Activity) : BaseSdkInitializer() {
    /**
     * Null when createSdk does not build the PayTask, in which case every intercept call returns
     * false.
     */
    private val payTask:PayTask? = createSdk { PayTask(activity) }

    /**
     * Lets the Alipay SDK intercept the given url; returns false when the SDK is not available.
     */
    fun interceptWithUrl(url:String, defaultUrl:String): Boolean = payTask?.payInterceptorWithUrl(url, true, AlipayInterceptCallback(defaultUrl, this)) == true
}
