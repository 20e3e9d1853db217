/*
 * A named location id that Gson reads from JSON and that can be passed through an Android Parcel,
 * using a hand-written Creator that rebuilds it field by field.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LocationInfoEntity(
    @SerializedName("LocationName")
    val locationName: String?,

    @SerializedName("LocationId")
    val locationId: Int
) : Parcelable {
    /**
     * Reads the name, then the id, in the order writeToParcel writes them; changing either order
     * breaks decoding.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationName)
        parcel.writeInt(locationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationInfoEntity> {
        override fun createFromParcel(parcel: Parcel): LocationInfoEntity {
            return LocationInfoEntity(parcel)
        }

        /**
         * arrayOfNulls returns a size-length array of null slots for the caller to fill.
         */
        override fun newArray(size: Int): Array<LocationInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
