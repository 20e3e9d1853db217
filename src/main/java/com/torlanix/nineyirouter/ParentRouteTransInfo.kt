/*
 * Parcelable pair of a parent route key and its default argument Bundle. Fields are written and
 * read in the same order, key then bundle.
 */
package com.torlanix.nineyirouter

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class ParentRouteTransInfo(
        val key: String,
        val defaultArgs: Bundle = Bundle()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeBundle(defaultArgs)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParentRouteTransInfo> = object : Parcelable.Creator<ParentRouteTransInfo> {
            override fun createFromParcel(parcel: Parcel): ParentRouteTransInfo {
                // Must read in the order writeToParcel wrote; a null key or bundle read back
                // throws.
                return ParentRouteTransInfo(
                    parcel.readString()!!,
                    parcel.readBundle()!!
                )
            }

            override fun newArray(size: Int): Array<ParentRouteTransInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
