/*
 * Carries the cart's next-step button state, an enabled flag and a message for when it is
 * disabled, mapped from JSON keys by Gson and sent between Android components as a Parcelable;
 * createFromParcel must read the fields in the order writeToParcel writes them.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextStepButtonInfo(
    @SerializedName("IsEnable")
    val isEnable: Boolean? = true,
    @SerializedName("ButtonDisableMessage")
    val disableMessage: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether isEnable is null
        if (isEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isEnable) 1 else 0)
        }
        out.writeString(disableMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextStepButtonInfo> =
            object : Parcelable.Creator<NextStepButtonInfo> {
                override fun createFromParcel(parcel: Parcel): NextStepButtonInfo {
                    return NextStepButtonInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<NextStepButtonInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
