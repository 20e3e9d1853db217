/*
 * Holds a promotion text with its colour and background colour as strings, mapped from JSON by
 * Gson and sent as a Parcelable, also nested inside PayShippingPromotion's parcel, so its three
 * strings must be read in the order they are written.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

data class PayShippingPromotionText(
    @SerializedName("Text")
    val text: String?,
    @SerializedName("Color")
    val color: String?,
    @SerializedName("BackgroundColor")
    val backgroundColor: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(color)
        writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayShippingPromotionText> =
            object : Parcelable.Creator<PayShippingPromotionText> {
                override fun createFromParcel(source: Parcel): PayShippingPromotionText =
                    PayShippingPromotionText(source)

                override fun newArray(size: Int): Array<PayShippingPromotionText?> =
                    arrayOfNulls(size)
            }
    }
}
