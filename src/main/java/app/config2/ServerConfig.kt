package app.config2

import com.google.gson.annotations.SerializedName

/**
 * One host per service, with the environment name and the persisted-query switch of the GraphQL
 * server; JSON keys are all lowercase and must match exactly, or Gson leaves the field null
 * despite the non-null type.
 */
data class ServerConfig(
    @SerializedName("api2server")
    val api2Server: String,
    @SerializedName("apiserver")
    val apiServer: String,
    @SerializedName("appcdnserver")
    val appCdnServer: String,
    @SerializedName("appserver")
    val appServer: String,
    @SerializedName("cdnserver")
    val cdnServer: String,
    @SerializedName("cmsserver")
    val cmsServer: String,
    @SerializedName("ecouponserver")
    val cyteRoServer: String,
    @SerializedName("graphqlserver")
    val graphQLServer: String,
    @SerializedName("trackserver")
    val trackServer: String,
    @SerializedName("webserver")
    val webServer: String,
    @SerializedName("environment")
    val environment: String,
    @SerializedName("isgraphqlserverpersistedquery")
    val isGraphQLServerPersistedQuery: Boolean,
    @SerializedName("graphapiserver")
    val graphApiServer: String = "",
)
