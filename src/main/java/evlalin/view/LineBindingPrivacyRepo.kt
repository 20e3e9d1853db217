/*
 * Fetches the privacy policy HTML for one shop and reduces the API response to a plain string.
 */
package evlalin.view

import androidx.compose.runtime.internal.StabilityInferred
import api.client.WebApiClient
import api.ApiReturnCode
import com.torlanix.retrofit.unwrapBody

@StabilityInferred(parameters = 0)
class LineBindingPrivacyRepo(private val shopId: Int) {
    suspend fun getLineBindingPrivacyPolicyHtml(): String {
        val response = unwrapBody(
            WebApiClient.webApiService.getLineBindingPrivacyPolicy(shopId, "Android")
        )
        // Only the API0001 return code counts as success. Any other code, or a null data field,
        // yields an empty string, and the dialog observer skips loading an empty string.
        if (response.returnCode == ApiReturnCode.API0001.toString()) {
            return response.data ?: ""
        }
        return ""
    }
}
