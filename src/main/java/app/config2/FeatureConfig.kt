package app.config2

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the config's "featureConfig" section: whether signing in goes by auth token,
 * whether e-coupons are on, and the API server address as a format taking the shop id.
 */
data class FeatureConfig(
    @SerializedName("hasAuthToken")
    val hasAuthToken: Boolean,
    @SerializedName("cytero")
    val cytero: Boolean,
    @SerializedName("apiServerValue")
    val apiServerValue: String,
)
