/*
 * Builds the app's networking layer: init creates two OkHttp clients from shared interceptors,
 * then builds one Retrofit or GraphQL client per backend host named in AppConfig and stores each
 * in static holders that other code reads. The login services run on a second client that adds
 * AuthCookieInterceptor, and every other service shares the main client. Tracking, api2 and the
 * app logger get do-nothing implementations when their config conditions fail, so those holders
 * are assigned on both branches. init must run before client or loginClient is read, or the
 * lateinit access throws.
 */
package app.network2

import android.content.Context
import android.net.http.HttpResponseCache
import androidx.compose.runtime.internal.StabilityInferred
import api.client.AppLoggerHolder
import api.client.BffClientHolder
import api.client.CdnServiceHolder
import api.client.CouponApiClient
import api.client.DynamicDomainApiClient
import api.client.LoginApiHolder
import api.client.O2OApiClient
import api.client.TrackServiceHolder
import api.client.WebApiClient
import app.config.AppConfig
import app.download.PointerCompat
import app.http.interceptors.AuthCookieInterceptor
import app.network.OkHttpClientFactory
import app.network.retrofit.GsonConverterFactory
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.base.facebook.FacebookApiService
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.retrofit.ResponseConverterFactory
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.AppCdnService
import com.torlanix.retrofit.apiservice.AppLoggerService
import com.torlanix.retrofit.apiservice.CmsService
import com.torlanix.retrofit.apiservice.DynamicApiService
import com.torlanix.retrofit.apiservice.CyteRoService
import com.torlanix.retrofit.apiservice.CyteRoServiceKt
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.ShopApiService
import com.torlanix.retrofit.apiservice.TrackService
import com.torlanix.retrofit.apiservice.WebApiService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import com.torlanix.retrofit.calladapter.NyRxJava2CallAdapterFactory
import fbcomponent.FbComponent
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.gson.createDefaultGsonBuilder

/**
 * Singleton whose two var fields are read inside init, so replacing cdnServices or
 * interceptorProvider only affects init calls made after the change.
 */
@StabilityInferred(parameters = 0)
object ApiServiceInitializer {
    /**
     * Main client behind every service here except the two login ones; lateinit, so reading it
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var client: OkHttpClient
    var cdnServices: CdnServiceInitializer = CdnServiceInitializer()
    /**
     * Same regular interceptors as client, but its debug list also ends with
     * AuthCookieInterceptor; only the login services are built on it.
     */
    lateinit var loginClient: OkHttpClient

    var interceptorProvider: InterceptorProvider = InterceptorProvider()

    /**
     * Builds the HTTP clients and registers every API service based on the provided AppConfig.
     *
     * @param appConfig The AppConfig instance containing application configuration.
     */
    @JvmStatic
    fun init(appConfig: AppConfig, context: Context) {
        // The bonus flag and context shape the regular interceptors; both clients get this same
        // list, and only the third factory argument differs between them.
        val interceptors: List<Interceptor> = interceptorProvider.createInterceptors(appConfig.isBonusEnabled, context)
        val debugInterceptors = interceptorProvider.createDebugInterceptors()
        // The HTTP response cache that the settings' clear-cache row empties (HttpResponseCache.getInstalled()).
        HttpResponseCache.install(File(context.cacheDir, "http"), 10L * 1024 * 1024)
        client = OkHttpClientFactory.create(appConfig, interceptors, debugInterceptors)
        // toMutableList copies the debug list, so adding AuthCookieInterceptor here leaves the
        // list already given to the main client unchanged.
        val loginInterceptors =
            debugInterceptors.toMutableList().apply {
                add(AuthCookieInterceptor(context))
            }
        loginClient = OkHttpClientFactory.create(appConfig, interceptors, loginInterceptors)
        // isTaiwan is read from AppConfig itself rather than from the appConfig argument; when it
        // is false a NullTrackService is used and trackingServer goes unused.
        val isTaiwan = AppConfig.isTaiwan
        val trackingServer = appConfig.trackingServer
        val trackService: TrackService = if (isTaiwan) {
            // Retrofit asks converter factories in the order they were added, so
            // ResponseConverterFactory gets the first chance at each type and Gson handles what it
            // declines; the same stack is repeated for every hand-built service below.
            val retrofitBuilder = Retrofit.Builder().baseUrl("https://$trackingServer").client(client)
                .addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            retrofitBuilder.build().create(TrackService::class.java)
        } else NullTrackService()
        // One TrackService instance is shared by all three holders.
        TorlaNixApiClient.trackService = trackService
        TorlaNixApiClientV2.trackService = trackService
        TrackServiceHolder.trackService = trackService
        // WebApiService and WebApiServiceKt come from two separate Retrofit instances on the same
        // webServer host and client; the first fills three slots, including
        // TorlaNixApiClient.INSTANCE.service, the second only WebApiClient.
        var webApiService: WebApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://" + appConfig.webServer), client
        ).build()
            .create(WebApiService::class.java)
        val webApiServiceKt =
            RetrofitConfig.configureRetrofit(
                Retrofit.Builder().baseUrl("https://" + appConfig.webServer), client
            ).build()
            .create(WebApiServiceKt::class.java)
        TorlaNixApiClient.webApiService = webApiService
        TorlaNixApiClient.INSTANCE.service = webApiService
        TorlaNixApiClientV2.webApiService = webApiService
        WebApiClient.webApiService = webApiServiceKt
        // ShopApiService also targets webServer, through a third RetrofitConfig setup of its own.
        TorlaNixApiClient.shopApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://" + appConfig.webServer), client
        ).build().create(ShopApiService::class.java)
        // CDN services reuse the main client and take cdnServer as their host.
        cdnServices.initCdnServices(appConfig.cdnServer, client)
        // Placeholder base URL
        var dynamicApiService: DynamicApiService = Retrofit.Builder().apply {
                // Retrofit refuses to build without a base URL, so one is set here too; unlike the
                // RetrofitConfig services, this builder registers its converters and call adapter
                // directly.
                baseUrl("https://" + "mean.nothing.domain")
                client(client)
                addConverterFactory(ResponseConverterFactory())
                addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            }.build().create(DynamicApiService::class.java)
        DynamicDomainApiClient.dynamicApiService = dynamicApiService
        // The flag is read once per init call, and the branch picked here stays in the three
        // holders below until something reassigns them.
        val isPrivacyAccepted = appConfig.isPrivacyAccepted
        val serverAddress = appConfig.api2Server
        // Until privacy is accepted, api2 is replaced by NullApi2Service, so no traffic reaches
        // api2Server.
        var api2Service: Api2Service = if (isPrivacyAccepted) {
            val retrofitBuilder = Retrofit.Builder().baseUrl("https://$serverAddress").client(client)
                .addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
            retrofitBuilder.build().create(Api2Service::class.java)
        } else NullApi2Service()
        TorlaNixApiClient.api2Service = api2Service
        TorlaNixApiClientV2.api2Service = api2Service
        O2OApiClient.api2Service = api2Service
        // CyteRoService and CyteRoServiceKt are separate Retrofit instances on cyteRoServer; the
        // Kt one serves only CouponApiClient.
        var cyteRoService: CyteRoService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://" +
                                               appConfig.cyteRoServer),
            client
        ).build().create(CyteRoService::class.java)
        val cyteRoServiceKt = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://" + appConfig.cyteRoServer), client
        ).build().create(CyteRoServiceKt::class.java)
        TorlaNixApiClient.cyteRoService = cyteRoService
        TorlaNixApiClientV2.cyteRoService = cyteRoService
        CouponApiClient.couponService = cyteRoServiceKt
        // appCdnServer is a different setting from the cdnServer handed to initCdnServices above;
        // this AppCdnService is built by hand and goes only to CdnServiceHolder.
        val cdnServer = appConfig.appCdnServer
        val appCdnService =
            Retrofit.Builder().baseUrl("https://$cdnServer").client(client).addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
                .build()
                .create(AppCdnService::class.java)
        CdnServiceHolder.appCdnService = appCdnService
        // The Graph API host comes from FbComponent's singleton rather than from AppConfig.
        val facebookApiService =
            Retrofit.Builder().baseUrl("https://" + FbComponent.getInstance().graphApiDomain).client(client)
                .addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
                .build().create(
                    FacebookApiService::class.java
                )
        // PointerCompat is created with argument 1 only when none exists; an existing instance is
        // kept, and only its facebookApiService is replaced.
        if (PointerCompat.instance == null) {
            PointerCompat.instance = PointerCompat(1)
        }
        PointerCompat.instance!!.facebookApiService = facebookApiService
        val cmsServer = appConfig.cmsServer
        val cmsService =
            Retrofit.Builder().baseUrl("https://$cmsServer").client(client).addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
                .build()
                .create(CmsService::class.java)
        TorlaNixApiClient.cmsService = cmsService
        TorlaNixApiClientV2.cmsService = cmsService
        // Both login services run on loginClient, so their requests pass through
        // AuthCookieInterceptor; both are created from the LoginApiService interface, and the
        // second goes only to LoginApiHolder.
        var loginApiService: LoginApiService = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://" + appConfig.webServer), loginClient
        ).build().create(
            LoginApiService::class.java)
        val loginApiServiceKt =
            RetrofitConfig.configureRetrofit(
                Retrofit.Builder().baseUrl("https://" + appConfig.webServer), loginClient
            ).build()
                .create(LoginApiService::class.java)
        TorlaNixApiClient.loginApiService = loginApiService
        TorlaNixApiClientV2.loginApiService = loginApiService
        LoginApiHolder.loginApiService = loginApiServiceKt
        val graphqlServer = appConfig.graphQLServer
        // The default caller sends GET to dordaren, and the backup caller sends GET to the
        // dordaren-cdn path on the same host.
        val dordarenCaller =
            RetrofitConfig.createGraphQlBuilder(client).serverUrl("https://$graphqlServer/dordaren/graphql").useHttpGetMethodForQueries(true)
                .build()
        val backupCaller =
            RetrofitConfig.createGraphQlBuilder(client).serverUrl("https://$graphqlServer/dordaren-cdn/graphql").useHttpGetMethodForQueries(true)
                .build()
        // The preferred callers send automatic persisted queries: a GET with only the operation
        // id, and the full document by POST when the server does not know the id yet.
        val preferredCaller =
            RetrofitConfig.createGraphQlBuilder(client).serverUrl("https://$graphqlServer/dordaren/graphql")
                .enableAutoPersistedQueries(true).useHttpGetMethodForPersistedQueries(true).useHttpGetMethodForQueries(false).build()
        val preferredBackupCaller =
            RetrofitConfig.createGraphQlBuilder(client)
                .serverUrl("https://$graphqlServer/dordaren-cdn/graphql")
                .enableAutoPersistedQueries(true).useHttpGetMethodForPersistedQueries(true).useHttpGetMethodForQueries(false).build()
        // TorlaNixApiClient and BffClientHolder each receive all four callers.
        TorlaNixApiClient.defaultApiCaller = dordarenCaller
        TorlaNixApiClient.backupApiCaller = backupCaller
        TorlaNixApiClient.preferredApiCaller = preferredCaller
        TorlaNixApiClient.preferredBackupApiCaller = preferredBackupCaller
        // V2 gets only the dordaren GET caller and its persisted-query twin; it has no backup
        // callers.
        TorlaNixApiClientV2.bffClient = dordarenCaller
        TorlaNixApiClientV2.bffPersistedQueryClient = preferredCaller
        BffClientHolder.bffClient = dordarenCaller
        BffClientHolder.bffCdnClient = backupCaller
        BffClientHolder.bffPersistedQueryClient = preferredCaller
        BffClientHolder.bffPersistedQueryCdnClient = preferredBackupCaller
        // The logger is real only when the remote flag is on and AppConfig.appLoggerServer is
        // non-empty; for example, flag true with an empty server name yields NullAppLoggerService,
        // as does flag false with any server.
        val remoteConfig = appConfig.remoteConfig
        val appProxyLoggerEnabled = remoteConfig.appProxyLoggerEnabled
        val appLoggerServer = AppConfig.appLoggerServer
        val isAppLoggerServerValid = appLoggerServer.isNotEmpty()
        val appLoggerService =
            if (!appProxyLoggerEnabled || !isAppLoggerServerValid) NullAppLoggerService() else Retrofit.Builder().baseUrl("https://$appLoggerServer").client(client)
                .addConverterFactory(ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory(createDefaultGsonBuilder().create()))
                .addCallAdapterFactory(NyRxJava2CallAdapterFactory.create())
                .build().create(
                    AppLoggerService::class.java
                )
        AppLoggerHolder.appLoggerService = appLoggerService

    }
}
