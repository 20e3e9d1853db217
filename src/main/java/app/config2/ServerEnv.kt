/*
 * Gson model of a named environment paired with its full set of server hosts.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ServerEnv(
    @SerializedName("envName")
    val envName: String,
    @SerializedName("domain")
    val domain: ServerConfig,
)
