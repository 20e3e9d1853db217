/*
 * Response envelope whose Data is a JSON boolean, read next to nullable ReturnCode and Message
 * strings.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class LineRegisterBindingEnable(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @Suppress("PropertyName")
    @SerializedName("Data")
    val data: Boolean,
)
