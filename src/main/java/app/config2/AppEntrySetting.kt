package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "appSettings" section: the entry the app opens with.
 */
data class AppEntrySetting(
    @SerializedName("entry")
    val entry: String,
)
