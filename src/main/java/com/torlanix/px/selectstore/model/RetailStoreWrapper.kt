/*
 * Holds one retail store's id, coordinates, name, city, address, pickup and opening times and
 * flags, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * thirteen fields in the same order.
 */
package com.torlanix.px.selectstore.model

import android.os.Parcel
import android.os.Parcelable

/**
 * selected and distance are var so they can be updated after construction; as data class
 * properties they still take part in equals and hashCode.
 */
data class RetailStoreWrapper(
    val storeId: Int,
    val latitude: Double,
    val longitude: Double,
    val storeName: String,
    val cityName: String,
    val address: String,
    val pickupTime: String,
    val weekdayOpenTime: String,
    val weekendOpenTime: String,
    val fullOrder: Boolean = false,
    val isRetailStoreEnable: Boolean = false,
    var selected: Boolean = false,
    var distance: Int = 0
) : Parcelable {

    /**
     * Writes go in constructor order because createFromParcel reads the values back by position;
     * reordering either side would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeId)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(storeName)
        parcel.writeString(cityName)
        parcel.writeString(address)
        parcel.writeString(pickupTime)
        parcel.writeString(weekdayOpenTime)
        parcel.writeString(weekendOpenTime)
        // Booleans are stored as ints, 1 or 0, and read back as != 0, so a written true returns as
        // true.
        parcel.writeInt(if (fullOrder) 1 else 0)
        parcel.writeInt(if (isRetailStoreEnable) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(distance)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RetailStoreWrapper> {
        /**
         * The !! on each string throws if a string slot reads back null, which happens only if the
         * parcel was not written in this layout.
         */
        override fun createFromParcel(parcel: Parcel): RetailStoreWrapper =
            RetailStoreWrapper(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() !!,
                parcel.readString() !!,
                parcel.readString() !!,
                parcel.readString() !!,
                parcel.readString() !!,
                parcel.readString() !!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
            )

        /**
         * Creates a null-filled array for the framework to populate.
         */
        override fun newArray(size: Int): Array<RetailStoreWrapper?> = arrayOfNulls(size)
    }
}
