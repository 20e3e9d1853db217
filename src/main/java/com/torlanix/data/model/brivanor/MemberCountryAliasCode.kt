/*
 * Response envelope with a String Data declared non-null, plus nullable ReturnCode and Message,
 * all filled by Gson.
 */
package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

data class MemberCountryAliasCode(

    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Message")
    val message: String?,

    @SerializedName("Data")
    val data: String,
)
