/*
 * Wraps one string as the JSON "Context" field of a request body.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MelnoLorRequestBody(
    @SerializedName("Context")
    val context: String
)
