/*
 * Holds a loyalty conversion pair from JSON, a number of points against a dollar amount, and lets
 * it travel through an Android Parcel. Gson fills the fields from the "Points" and "Dollars" keys.
 * writeToParcel writes points and then dollars with writeValue, and CREATOR passes the Parcel to
 * the secondary constructor, which reads them back in that same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class LoyaltyPointConvertRatio(
    /**
     * 點數兌換
     */
    @SerializedName("Points")
    val points: BigDecimal = BigDecimal.ZERO,

    /**
     * 折抵金額
     */
    @SerializedName("Dollars")
    val dollars: BigDecimal = BigDecimal.ZERO,
) : Parcelable {
    /**
     * The reads are positional and must follow the write order in writeToParcel; swapping them
     * would put the dollar amount into points.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(points)
        writeValue(dollars)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyPointConvertRatio> =
            object : Parcelable.Creator<LoyaltyPointConvertRatio> {
                override fun createFromParcel(source: Parcel): LoyaltyPointConvertRatio =
                    LoyaltyPointConvertRatio(source)

                override fun newArray(size: Int): Array<LoyaltyPointConvertRatio?> = arrayOfNulls(size)
            }
    }
}
