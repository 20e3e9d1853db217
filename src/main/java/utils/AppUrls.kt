package utils

import app.config.AppConfig
import app.config2.ThirdPartyPayment

/**
 * Whether [url] opens the app [payment] names: it starts with the url scheme the shop's settings
 * give that app. An app the settings don't list opens no url.
 */
private fun isAppUrl(url: String?, payment: ThirdPartyPayment): Boolean {
    val appScheme = AppConfig.findSdkTypeByEnum(payment)?.urlScheme
    if (url == null || appScheme.isNullOrEmpty()) return false
    return url.startsWith(appScheme, ignoreCase = true)
}

/** True for a link the LINE app opens. */
fun isLineUrl(url: String?): Boolean = isAppUrl(url, ThirdPartyPayment.Line)

/** True for a link the Facebook Messenger app opens. */
fun isFbMessengerUrl(url: String?): Boolean = isAppUrl(url, ThirdPartyPayment.FBMessenger)

/** True for a link the PX Pay app opens. */
fun isPxPayUrl(url: String?): Boolean = isAppUrl(url, ThirdPartyPayment.GaldaTec)
