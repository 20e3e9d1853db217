/*
 * Bundles a points amount, a price and an id so they can be passed in a Parcel. Fields are written
 * and read in the order points, price, id. The price goes through writeValue, which stores the
 * BigDecimal as a serializable object, and readValue brings it back before the cast.
 */
package com.torlanix.data.model.salepagev2info

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PointsPayPairs(
    val PairsPoints: Int,
    val PairsPrice: BigDecimal,
    val PointsPayId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(PairsPoints)
        parcel.writeValue(PairsPrice)
        parcel.writeInt(PointsPayId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static creator field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<PointsPayPairs> {
        const val POINTS_PAY_ID = "PointsPayId"
        override fun createFromParcel(parcel: Parcel): PointsPayPairs {
            return PointsPayPairs(parcel)
        }

        override fun newArray(size: Int): Array<PointsPayPairs?> {
            return arrayOfNulls(size)
        }
    }
}
