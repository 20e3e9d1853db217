/*
 * Gson model for an opt-in setting, read from the JSON field Default.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class OptIn(
    @SerializedName("Default") val default: Boolean?
)
