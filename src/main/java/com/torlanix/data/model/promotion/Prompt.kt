package com.torlanix.data.model.promotion

import com.google.gson.annotations.SerializedName

/**
 * A message a promotion shows once when it is opened (e.g. what is still needed to get it).
 */
data class Prompt(
    @SerializedName("Message")
    val message: String?,
)
