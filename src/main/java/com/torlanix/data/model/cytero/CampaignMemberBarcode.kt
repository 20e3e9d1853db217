/*
 * Wraps a response whose Data element is kept raw and decoded on demand into
 * CampaignMemberBarcodeData.
 */
package com.torlanix.data.model.cytero

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import environment.AppEnvironment

data class CampaignMemberBarcode(
    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("Data")
    private val data: JsonElement,
) {
    fun getBarcodeData(): CampaignMemberBarcodeData? {
        // Arrays, primitives and JSON null skip parsing and give null.
        return if (data.isJsonObject) {
            try {
                AppEnvironment.gson.fromJson(data.toString(), CampaignMemberBarcodeData::class.java)
            } catch (e: Exception) {
                // A malformed object is logged and reported as null instead of throwing.
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
