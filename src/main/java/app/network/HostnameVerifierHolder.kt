package app.network

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection

/**
 * The hostname verifier the debug panel builds its clients with: the platform's default one, so
 * a host must still match its certificate.
 */
object HostnameVerifierHolder {
    val verifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}
