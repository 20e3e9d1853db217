/*
 * Shares one LoginApiService; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package api.client

import com.torlanix.retrofit.apiservice.LoginApiService

object LoginApiHolder {
    lateinit var loginApiService: LoginApiService
}
