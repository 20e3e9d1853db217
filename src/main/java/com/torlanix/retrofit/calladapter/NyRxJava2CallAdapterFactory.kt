package com.torlanix.retrofit.calladapter

import retrofit2.CallAdapter
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The call adapter every Retrofit service of the app is built with: Flowable, Single and
 * Observable methods run their request on subscription, on the subscribing thread; the callers
 * pick the schedulers.
 */
object NyRxJava2CallAdapterFactory {
    @JvmStatic
    fun create(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()
}
