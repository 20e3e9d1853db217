/*
 * Holds a sale page title, a return code and a message read from JSON via Gson. writeToParcel puts
 * them into a Parcel as three strings, and the CREATOR field rebuilds the object from them.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendToCartData(
    @SerializedName("SalePageTitle")
    val salePageTitle: String,
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Message")
    val message: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(salePageTitle)
        out.writeString(returnCode)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendToCartData> = object : Parcelable.Creator<SendToCartData> {
            override fun createFromParcel(`in`: Parcel): SendToCartData {
                // The three strings are read in the order writeToParcel wrote them; each !! throws
                // a NullPointerException if its read returns null.
                return SendToCartData(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<SendToCartData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
