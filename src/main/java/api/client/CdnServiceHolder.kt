/*
 * Holds one shared AppCdnService; reading it before assignment throws at runtime.
 */
package api.client

import com.torlanix.retrofit.apiservice.AppCdnService

object CdnServiceHolder {
    lateinit var appCdnService: AppCdnService
}
