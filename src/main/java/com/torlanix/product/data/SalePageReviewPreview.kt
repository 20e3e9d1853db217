/*
 * Summarizes a product's reviews as an enabled flag, average star level, total count and a list of
 * reviews, and parcels the reviews inline. writeToParcel stores the list as a count followed by
 * each review's fields. The creator reads everything back in that exact order and hands each item
 * to SalePageReview.CREATOR.
 */
package com.torlanix.product.data

import android.os.Parcel
import android.os.Parcelable

data class SalePageReviewPreview(
    val isEnable: Boolean,
    val averageStarLevel: Double,
    val totalReviewQty: Int,
    val reviews: List<SalePageReview>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag travels as 1 or 0, and the reader restores it by comparing with 0.
        out.writeInt(if (isEnable) 1 else 0)
        out.writeDouble(averageStarLevel)
        out.writeInt(totalReviewQty)
        // The count comes first so the reader knows how many review blocks follow. For example,
        // two reviews give the int 2 and then two blocks of five fields each.
        out.writeInt(reviews.size)
        for (review in reviews) {
            review.writeToParcel(out, flags)
        }
    }

    class SalePageReviewPreviewCreator : Parcelable.Creator<SalePageReviewPreview> {
        override fun createFromParcel(parcel: Parcel): SalePageReviewPreview {
            val isEnable = parcel.readInt() != 0
            val averageStarLevel = parcel.readDouble()
            val totalReviewQty = parcel.readInt()

            val size = parcel.readInt()
            // A count of 0 makes the range 1..0 empty, which yields an empty list.
            val reviews = ArrayList<SalePageReview>(size)
            (1..size).forEach { _ ->
                reviews.add(SalePageReview.CREATOR.createFromParcel(parcel))
            }

            return SalePageReviewPreview(isEnable, averageStarLevel, totalReviewQty, reviews)

        }

        override fun newArray(size: Int): Array<SalePageReviewPreview?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalePageReviewPreview> = SalePageReviewPreviewCreator()
    }
}
