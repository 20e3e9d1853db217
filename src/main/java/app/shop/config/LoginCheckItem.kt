/*
 * One session login-check entry, read by Gson from keys path and logoutReturnCode.
 */
package app.shop.config

import com.google.gson.annotations.SerializedName

data class LoginCheckItem(
    @SerializedName("path")
    val path: String,
    @SerializedName("logoutReturnCode")
    val logoutReturnCode: String
)
