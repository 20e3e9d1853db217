/*
 * Reads the Appier entry from the remote app config and parses its option JSON into
 * AppierSdkOptionInfo. Both values are computed lazily, once. initialize starts the QG SDK only
 * when isSdkEnabled reports the entry as enabled.
 */
package com.torlanix.thirdpartysdk

import android.app.Application
import com.quantumgraph.sdk.QG
import app.config.AppConfig
import environment.AppEnvironment
import app.sdk.config.AppierSdkOptionInfo
import app.sdk.config.SdkVendor
import app.download.BaseSdkInitializer

object QuantumGraphSdk : BaseSdkInitializer() {
    private val remoteConfig by lazy {
        AppConfig.findSdkEntry(SdkVendor.Appier.value)
    }

    val sdkConfig: AppierSdkOptionInfo? by lazy {
        remoteConfig?.option
            ?.let { AppEnvironment.gson.fromJson(it, AppierSdkOptionInfo::class.java) }
    }

    @JvmStatic
    fun initialize(application: Application) {
        if (isSdkEnabled()) {
            val appId = sdkConfig?.appId ?: ""
            val senderId = sdkConfig?.senderId ?: ""
            // A missing or empty senderId selects the two-argument initializer. A missing appId
            // falls back to an empty string.
            if (senderId.isEmpty()) {
                QG.initializeSdk(application, appId)
            } else {
                QG.initializeSdk(application, appId, senderId)
            }
        }
    }

    @JvmStatic
    fun isSdkEnabled(): Boolean {
        // A missing entry or a null enable flag counts as disabled.
        return remoteConfig?.enable ?: false
    }
}
