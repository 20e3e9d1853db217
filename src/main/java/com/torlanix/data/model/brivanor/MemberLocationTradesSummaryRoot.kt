/*
 * Wraps a server response made of a message, a return code and an optional
 * MemberLocationTradesSummary. It parcels the two strings, then a presence flag, then the nested
 * data, and the constructor reads them back in that exact order.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MemberLocationTradesSummaryRoot(
    @SerializedName("Message") var message: String? = null,
    @SerializedName("ReturnCode") var returnCode: String? = null,
    @SerializedName("Data") var datum: MemberLocationTradesSummary? = null,
) : Parcelable {

    // A leading int flag tells whether datum was written
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MemberLocationTradesSummary.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(returnCode)
        // A 1 is followed by the nested fields written inline rather than through writeParcelable,
        // so the reader calls CREATOR.createFromParcel directly. A lone 0 marks null.
        if (datum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            datum!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberLocationTradesSummaryRoot> {
        override fun createFromParcel(parcel: Parcel): MemberLocationTradesSummaryRoot {
            return MemberLocationTradesSummaryRoot(parcel)
        }

        override fun newArray(size: Int): Array<MemberLocationTradesSummaryRoot?> {
            return arrayOfNulls(size)
        }
    }
}
