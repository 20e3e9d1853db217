/*
 * Gson fills these three nullable strings from the JSON keys ReturnCode, Message and Data, leaving
 * null for any absent key.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class LineBindingPrivacyPolicy(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @Suppress("PropertyName")
    @SerializedName("Data")
    val data: String?,
)
