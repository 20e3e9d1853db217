/*
 * Wraps a regular-order payload together with the return code and message that Gson reads from the
 * response JSON.
 */
package com.torlanix.data.model.salepage

import com.google.gson.annotations.SerializedName

data class SalePageRegularResponse(
    @SerializedName(value = "ReturnCode") val returnCode: String?,
    @SerializedName(value = "Data") val data: SalePageRegularOrder?,
    @SerializedName(value = "Message") val message: String?
)
