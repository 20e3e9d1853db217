/*
 * Carries a dispatch-code reply; every field is nullable, and the Data key fills dispatchResult.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class DispatchCodeResponse(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val dispatchResult: DispatchResult?,
    @SerializedName("Message")
    val message: String?,
)
