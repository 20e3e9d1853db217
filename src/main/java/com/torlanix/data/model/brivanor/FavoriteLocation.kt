/*
 * Named location with an optional id, read by Gson and passed through Android Parcels;
 * writeToParcel and CREATOR must keep one field order, name first, then the id marker.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FavoriteLocation(
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Id")
    val id: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // A leading 0/1 marks whether the id is present
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FavoriteLocation> {

        /**
         * Reads fields in write order: the name, then the marker; marker 0 gives a null id with no
         * further read, while marker 1 reads the id, so 1 followed by 42 yields 42.
         */
        override fun createFromParcel(parcel: Parcel): FavoriteLocation = FavoriteLocation(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<FavoriteLocation?> = arrayOfNulls(size)
    }
}
