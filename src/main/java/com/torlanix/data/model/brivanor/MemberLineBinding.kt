/*
 * Response envelope whose Data is a Boolean declared non-null, plus nullable ReturnCode and
 * Message strings.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberLineBinding(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: Boolean,
)
