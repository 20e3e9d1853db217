/*
 * Gson model holding one optional isTurnOn flag, which is null if the JSON lacks it.
 */
package app.quickentry

import com.google.gson.annotations.SerializedName

data class IsEnableText(
    @SerializedName("isTurnOn")
    val isTurnOn: Boolean? = null,
)
