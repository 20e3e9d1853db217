/*
 * Builds the two CDN service interfaces on one host: initCdnServices prefixes the given server
 * name with https, runs two separate Retrofit builders through RetrofitConfig on the caller's
 * client, and stores CdnService in both TorlaNixApiClient versions and CdnServiceKt in
 * WebApiClient. Calling it again replaces all three holders.
 */
package app.network2

import androidx.compose.runtime.internal.StabilityInferred
import api.client.WebApiClient
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.apiservice.CdnService
import com.torlanix.retrofit.apiservice.CdnServiceKt
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@StabilityInferred(parameters = 0)
class CdnServiceInitializer {
    fun initCdnServices(serverAddress: String, client: OkHttpClient) {
        val webServer = "https://$serverAddress"
        var cdnService: CdnService = RetrofitConfig.configureRetrofit(Retrofit.Builder().baseUrl(webServer), client).build().create(
            CdnService::class.java)
        val cdnServiceKt: CdnServiceKt = RetrofitConfig.configureRetrofit(Retrofit.Builder().baseUrl(webServer), client).build().create(
            CdnServiceKt::class.java)
        TorlaNixApiClient.cdnService = cdnService
        TorlaNixApiClientV2.cdnService = cdnService
        WebApiClient.webCdnService = cdnServiceKt
    }
}
