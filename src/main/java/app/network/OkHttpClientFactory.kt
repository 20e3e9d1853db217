/*
 * Builds an OkHttpClient with 30-second timeouts and then adds optional settings, each chosen by a
 * switch read at call time. The options are hostname verification, a socket factory tied to the
 * platform's default trust manager, certificate pinning from CertificatePinConfig, the caller's
 * interceptors and body logging.
 */
package app.network

import app.config.AppConfig
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.JvmStatic
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object OkHttpClientFactory {
    @JvmStatic
    fun create(
        config: AppConfig,
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        if (AppConfig.debugPanelEnabled) {
            builder.hostnameVerifier(HostnameVerifierHolder.verifier)
        }

        if (AppConfig.discountRule) {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                // A null KeyStore loads the platform's default trusted certificates.
                trustManagerFactory.init(null as? KeyStore)
                val trustManagers = trustManagerFactory.trustManagers
                // OkHttp's sslSocketFactory overload needs the matching X509TrustManager. This
                // IllegalStateException is not caught below and propagates out of create.
                if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException(
                        "Unexpected default trust managers:${trustManagers.contentToString()}"
                    )
                }
                val trustManager = trustManagers[0] as X509TrustManager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
                val sslSocketFactory = sslContext.socketFactory
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            }
        }

        if (AppConfig.bannerConfig) {
            // Every pin is registered for every host.
            val certificatePinner = CertificatePinner.Builder().apply {
                // 25 hosts times 24 pin entries gives 600 add calls. A pinned host's chain passes
                // when any certificate in it matches any of that host's pins.
                CertificatePinConfig.trustedHosts.forEach { host ->
                    CertificatePinConfig.sslPins.forEach { pin ->
                        add(host, pin)
                    }
                }
            }.build()

            builder.certificatePinner(certificatePinner)
        }

        // Network interceptors run once per network exchange and application interceptors once per
        // call, each in list order.
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        interceptors.forEach { builder.addInterceptor(it) }

        // Because it is added last, it logs requests after the caller's application interceptors
        // have changed them. BODY logs headers and full bodies.
        if (config.isBonusEnabled) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            builder.addInterceptor(httpLoggingInterceptor)
        }

        return builder.build()
    }
}
