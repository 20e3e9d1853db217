/*
 * Holds one product review and flattens it into an Android Parcel. writeToParcel and the nested
 * creator must use the same field order (string, long, int, string, string), or reads pick up the
 * wrong values. CREATOR exposes the creator as the static field the Parcelable contract looks up.
 */
package com.torlanix.product.data

import android.os.Parcel
import android.os.Parcelable

data class SalePageReview(
    val userName: String,
    val dateTime: Long,
    val starLevel: Int,
    val skuName: String,
    val content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
        out.writeLong(dateTime)
        out.writeInt(starLevel)
        out.writeString(skuName)
        out.writeString(content)
    }

    class SalePageReviewCreator : Parcelable.Creator<SalePageReview> {
        override fun createFromParcel(parcel: Parcel): SalePageReview {
            // The non-null assertions rely on writeToParcel having written this class's three
            // non-null strings.
            return SalePageReview(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SalePageReview?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalePageReview> = SalePageReviewCreator()
    }
}
