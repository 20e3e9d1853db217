/*
 * Holds a pair of group and tag ids and flattens it into a Parcel, so a selection can be passed
 * between Android components.
 */
package com.torlanix.base.data.productfilter

import android.os.Parcel
import android.os.Parcelable

data class SelectedItemTag(
    val groupId: String,
    val tagId: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(tagId)
    }

    companion object CREATOR : Parcelable.Creator<SelectedItemTag> {
        override fun createFromParcel(parcel: Parcel): SelectedItemTag {
            // Reads in the same order that writeToParcel wrote, group then tag, so swapping either
            // side would swap the two ids.
            return SelectedItemTag(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectedItemTag?> {
            return arrayOfNulls(size)
        }
    }
}
