/*
 * Pairs two optional styled texts, a tag and a title, for a shipping promotion, mapped from JSON
 * by Gson and passed as a Parcelable; the Parcel constructor reads tag then title, the same order
 * writeToParcel writes them, and CREATOR delegates to that constructor.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class PayShippingPromotion(
    @SerializedName("Tag")
    val tag: PayShippingPromotionText?,
    @SerializedName("Title")
    val title: PayShippingPromotionText?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readParcelable<PayShippingPromotionText>(PayShippingPromotionText::class.java.classLoader),
        source.readParcelable<PayShippingPromotionText>(PayShippingPromotionText::class.java.classLoader)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(tag, 0)
        writeParcelable(title, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotion> =
            object : Parcelable.Creator<PayShippingPromotion> {
                override fun createFromParcel(source: Parcel): PayShippingPromotion =
                    PayShippingPromotion(source)

                override fun newArray(size: Int): Array<PayShippingPromotion?> =
                    arrayOfNulls(size)
            }
    }
}
