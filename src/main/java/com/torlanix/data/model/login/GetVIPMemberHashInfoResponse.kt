/*
 * Gson-mapped envelope pairing a nullable ReturnCode and Message with a nullable HashInfo under
 * the Data key.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class GetVIPMemberHashInfoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Data")
    val data: HashInfo?,
    @SerializedName("Message")
    val message: String? = null,
)
