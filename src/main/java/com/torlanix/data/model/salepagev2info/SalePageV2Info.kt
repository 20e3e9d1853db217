package com.torlanix.data.model.salepagev2info

import com.google.gson.annotations.SerializedName

/**
 * The answer of the sale page info API: its return code and message, and the sale page.
 */
class SalePageV2Info {
    @SerializedName("ReturnCode")
    var returnCode: String? = null

    @SerializedName("Message")
    var message: String? = null

    @SerializedName("Data")
    var data: Data = Data()
}
