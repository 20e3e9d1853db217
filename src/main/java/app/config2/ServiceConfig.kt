package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "serviceConfig" section: the web chat service the shop's customer
 * service uses, as a field name and its value.
 */
data class ServiceConfig(
    @SerializedName("webChatApi")
    val webChatApi: WebChatApi,
) {
    data class WebChatApi(
        @SerializedName("field")
        val field: String,
        @SerializedName("value")
        val value: String,
    )
}
