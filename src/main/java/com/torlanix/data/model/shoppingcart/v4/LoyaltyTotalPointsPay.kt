/*
 * Carries the loyalty payment totals for price, discount and points, which Gson maps from
 * "TotalPrice", "TotalDiscount" and "TotalPoints", and makes them Parcelable. writeToParcel writes
 * the three BigDecimal values with writeValue in field order. CREATOR hands the Parcel to the
 * secondary constructor, which reads and casts them in that same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class LoyaltyTotalPointsPay(
    @SerializedName("TotalPrice")
    val totalPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("TotalDiscount")
    val totalDiscount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("TotalPoints")
    val totalPoints: BigDecimal = BigDecimal.ZERO,
) : Parcelable {
    /**
     * The first value read becomes totalPrice, the second totalDiscount and the third totalPoints,
     * matching the write order below. Any added field must be written and read at the same
     * position.
     */
    constructor(source: Parcel) : this(
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal,
        source.readValue(BigDecimal::class.java.classLoader) as BigDecimal
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(totalPrice)
        writeValue(totalDiscount)
        writeValue(totalPoints)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyTotalPointsPay> =
            object : Parcelable.Creator<LoyaltyTotalPointsPay> {
                override fun createFromParcel(source: Parcel): LoyaltyTotalPointsPay = LoyaltyTotalPointsPay(source)
                override fun newArray(size: Int): Array<LoyaltyTotalPointsPay?> = arrayOfNulls(size)
            }
    }
}
