/*
 * Carries a search's keyword, category, order, price range, payment and shipping types, selected
 * tags and location as a Parcelable, so it can travel in a Bundle. The Parcel constructor must
 * read fields in the same order that writeToParcel writes them: seven strings, then the tag count
 * followed by each tag, then the location int. CREATOR rebuilds instances through that
 * constructor.
 */
package com.torlanix.search.result

import android.os.Parcel
import android.os.Parcelable
import com.torlanix.base.data.productfilter.SelectedItemTag

data class SearchResultFragmentArgument(
    val keyword: String = "",
    val categoryId: String = "",
    val order: String = "",
    val minPrice: String = "",
    val maxPrice: String = "",
    val payTypes: String = "",
    val shippingTypes: String = "",
    val tagIdList: List<SelectedItemTag> = listOf(),
    var locationId: Int = 0
): Parcelable {
    /**
     * The suppression covers the cast below, from the list that readParcelable fills to the
     * declared element type; because of erasure, the elements are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Tags are kept exactly as read from the parcel.
        mutableListOf<SelectedItemTag?>().apply {
            // Reads the count written before the tags, so a count of 2 leads to exactly two
            // readParcelable calls.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(SearchResultFragmentArgument::class.java.classLoader))
            }
        } as List<SelectedItemTag>,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyword)
        parcel.writeString(categoryId)
        parcel.writeString(order)
        parcel.writeString(minPrice)
        parcel.writeString(maxPrice)
        parcel.writeString(payTypes)
        parcel.writeString(shippingTypes)
        // The size goes first so the reader knows how many tag entries follow.
        parcel.writeInt(tagIdList.size)
        tagIdList.forEach {
            parcel.writeParcelable(it, flags)
        }
        // Written last to match the constructor's final readInt; moving it would shift every later
        // read.
        parcel.writeInt(locationId)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchResultFragmentArgument> {
        override fun createFromParcel(parcel: Parcel): SearchResultFragmentArgument {
            return SearchResultFragmentArgument(parcel)
        }

        override fun newArray(size: Int): Array<SearchResultFragmentArgument?> {
            return arrayOfNulls(size)
        }
    }
}
