/*
 * Maps a payment response whose data carries an app payment URL; every field is nullable, so
 * callers must handle absent values.
 */
package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

data class MelnoLorPayment(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: PaymentUrl?,
) {

    data class PaymentUrl(
        @SerializedName("AppPaymentUrl")
        val appPaymentUrl: String?,
    )
}
