/*
 * Wraps one nullable flag that Gson maps from IsShowQuestionInsert. It parcels the flag as ints so
 * that null survives the round trip.
 */
package com.torlanix.data.model.shopintroduction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShopFunction(
        @SerializedName("IsShowQuestionInsert")
        val isShowQuestionInsert: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Null writes 0. True writes 1 then 1, and false writes 1 then 0.
            when (isShowQuestionInsert) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (isShowQuestionInsert) 1 else 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShopFunction> {
        override fun createFromParcel(parcel: Parcel): ShopFunction {
            return parcel.run {
                // The first int decides whether the value is null. Otherwise any nonzero second
                // int means true, so 1,0 reads back as false.
                ShopFunction(
                        if (readInt() == 0) null else readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ShopFunction?> = arrayOfNulls(size)
    }
}
