/*
 * Holds member card data that Gson fills from the JSON keys named in each SerializedName, and that
 * Android can pass between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order: name, gender, a 0/1 presence flag with the optional FavoriteLocation, then carrier code.
 * CREATOR.createFromParcel reads them back in that same order, so a field added to one must be
 * added to the other at the same position.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 開卡資料
 */
data class VipMemberInfo(
        @SerializedName("FullName")
        var fullName: String? = null,
        @SerializedName("Gender")
        var gender: Int = 0,
        @SerializedName("FavoriteLocation")
        var favoriteLocation: FavoriteLocation? = null,
        @SerializedName("CarrierCode") // 手機載具條碼
        var carrierCode: String? = ""
) : Parcelable {
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(fullName)
                out.writeInt(gender)
                // A null location is written as flag 0 with no body; otherwise flag 1 is followed
                // by FavoriteLocation's own parcel data.
                favoriteLocation.let {
                        if (it == null) {
                                out.writeInt(0)
                        } else {
                                out.writeInt(1)
                                it.writeToParcel(out, flags)
                        }
                }
                out.writeString(carrierCode)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<VipMemberInfo> {
                override fun createFromParcel(parcel: Parcel): VipMemberInfo {
                        return VipMemberInfo(
                                parcel.readString(),
                                parcel.readInt(),
                                if (parcel.readInt() == 0) {
                                        null
                                } else {
                                        FavoriteLocation.CREATOR.createFromParcel(parcel)
                                },
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<VipMemberInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
