/*
 * Gson model of reCAPTCHA settings, with both fields null when their keys are absent.
 */
package app.config2

import com.google.gson.annotations.SerializedName

data class ReCaptchaConfig(
    @field:SerializedName("IsEnable") val isEnable: Boolean?,
    @field:SerializedName("AndroidApiKey") val apiKey: String?,
)
