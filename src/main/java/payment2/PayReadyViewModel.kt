/*
 * Turns a received prime into the next page step. For GooglePay, the prime is merged into
 * repo.payProcessDataJson, sent as a trade order, and a PayErrorRedirect URL is published on
 * payUrl. For EasyWallet, the prime itself goes to primeResult. The host of currentUrl decides
 * where the redirect points.
 */
package payment2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiReturnCode
import app.config.AppConfig
import app.observers.MutableLiveEvent
import app.mobilehome.PaymentType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder

class PayReadyViewModel(private val repo: PayReadyRepo = PayReadyRepo()) : ViewModel() {

    /**
     * The pay process data the page handed over, kept until the prime arrives.
     */
    val payData: PayReadyRepo
        get() = repo

    private val mutablePayUrl = MutableLiveEvent<String>()
    val payUrl: LiveData<String> = mutablePayUrl
    /**
     * Only its host is used. A malformed or empty value makes URL throw, and the code falls back
     * to the configured domain.
     */
    var currentUrl = ""
    private val mutablePrimeResult = MutableLiveEvent<String>()
    val primeResult: LiveData<String> = mutablePrimeResult

    /**
     * The query values are URL-encoded, so a message containing & or spaces keeps the
     * resulting query string intact.
     */
    private fun buildPayErrorRedirectUrl(k: String, shopId: String, returnCode: String, message: String): String {
        val host =
                try {
                    URL(currentUrl).host
                } catch (e: Exception) {
                    ""
                }

        // Without a host from the current page, fall back to the configured domain
        val domain =
                host.ifEmpty {
                    if (AppConfig.isCustomServerEnabled && AppConfig.isFirstLaunch && AppConfig.getSiteKey().isNotEmpty()) {
                        AppConfig.getSiteKey()
                    } else {
                        AppConfig.getDefaultDomain()
                    }
                }

        val sb = StringBuilder()
                .append("https")
                .append("://")
                .append(domain)
                .append("/V2/Pay/PayErrorRedirect?")
                .append("k=").append(URLEncoder.encode(k, "UTF-8"))
                .append("&shopId=").append(URLEncoder.encode(shopId, "UTF-8"))
                .append("&returnCode=").append(URLEncoder.encode(returnCode, "UTF-8"))
                .append("&message=").append(URLEncoder.encode(message, "UTF-8"))

        return sb.toString()
    }

    /**
     * Null and the other payment types are ignored.
     */
    fun onPrimeReceived(prime: String, type: PaymentType?) {
        when (type) {
            PaymentType.GooglePay -> {

                // Both parses run outside the coroutine. A value that is not a JSON object, or
                // that lacks UniqueKey, throws to the caller here instead of reaching the catch
                // below.
                val payProcessDataJson = JSONObject(repo.payProcessDataJson).apply {
                    put("Prime", prime)
                }.toString()

                val uniqueKey = JSONObject(repo.payProcessDataJson).getString("UniqueKey")

                viewModelScope.launch {
                    try {
                        val response = repo.sendTradeOrder2(payProcessDataJson)
                        when (type) {
                            PaymentType.GooglePay -> {
                                // API0001 keeps the stored UniqueKey. Any other code prefers
                                // response.data and falls back to UniqueKey when data is null. For
                                // example, a non-API0001 code with data T9 gives k=T9.
                                val key = if (ApiReturnCode.API0001.toString() == response.returnCode) {
                                    uniqueKey
                                } else {
                                    response.data ?: uniqueKey
                                }
                                // shopId carries AppConfig.getMaxCount() as text. A null
                                // returnCode or message becomes an empty query value.
                                val url = buildPayErrorRedirectUrl(
                                    k = key,
                                    shopId = AppConfig.getMaxCount().toString(),
                                    returnCode = response.returnCode.orEmpty(),
                                    message = response.message.orEmpty()
                                )
                                // viewModelScope resumes on the main thread, so value can be set
                                // directly.
                                mutablePayUrl.value = url
                            }
                            else -> {
                            }
                        }
                    } catch (t: Throwable) {
                        // The redirect is still published, with the stored UniqueKey and an empty
                        // returnCode and message.
                        ErrorHandler.handleError(t)

                        when (type) {
                            PaymentType.GooglePay -> {
                                val url = buildPayErrorRedirectUrl(
                                    k = uniqueKey,
                                    shopId = AppConfig.getMaxCount().toString(),
                                    returnCode = "",
                                    message = ""
                                )
                                mutablePayUrl.postValue(url)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            PaymentType.EasyWallet -> {

                // EasyWallet skips the server call, and the prime, possibly empty, goes to
                // primeResult observers.
                mutablePrimeResult.value = prime

            }
            else -> {
            }
        }
    }
}
