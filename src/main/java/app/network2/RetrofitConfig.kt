/*
 * Holds shared setup for the Retrofit and Apollo GraphQL clients so both use the caller's
 * OkHttpClient. configureRetrofit adds converters and an RxJava2 call adapter to a given builder,
 * while createGraphQlBuilder returns an Apollo builder whose custom scalar adapters are this
 * object's shared instances.
 */
package app.network2

import androidx.compose.runtime.internal.StabilityInferred
import app.gson.createDefaultGsonBuilder
import app.network.retrofit.GsonConverterFactory
import com.torlanix.graphql.api.type.CustomType
import com.torlanix.retrofit.ResponseConverterFactory
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import shop.typeadapter.BigDecimalConverter
import shop.typeadapter.ObjectValueConverter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.internal.Utils

@StabilityInferred(parameters = 0)
object RetrofitConfig {
    val timestampAdapter = BigDecimalConverter()
    val jsonAdapter = ObjectValueConverter()

    fun configureRetrofit(builder: Retrofit.Builder, okHttpClient: OkHttpClient): Retrofit.Builder {
        val gson = createDefaultGsonBuilder().create()
        // Retrofit tries converter factories in the order added, so ResponseConverterFactory gets
        // the first chance before Gson; a fresh Gson is created on each call.
        return builder
            .client(okHttpClient)
            .addConverterFactory(ResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory(gson))
            .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
    }

    fun createGraphQlBuilder(okHttpClient: OkHttpClient): ApolloClient.Builder {
        return ApolloClient.builder()
            .apply {
                checkNotNull(okHttpClient) { "okHttpClient is null" }
                okHttpClient(okHttpClient)
                // custom scalar adapters
                addCustomTypeAdapter(CustomType.TIMESTAMP, timestampAdapter)
                addCustomTypeAdapter(CustomType.JSON, jsonAdapter)
            }
    }
}
