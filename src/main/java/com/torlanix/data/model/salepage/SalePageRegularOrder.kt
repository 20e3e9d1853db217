/*
 * Holds the regular-order settings of a sale page, filled by Gson from JSON keys or built by
 * from() out of a GraphQL query result, and passed between Android components as a Parcelable. The
 * Parcel constructor must read fields in the same order writeToParcel writes them. Each nullable
 * value is stored as a 1/0 presence flag, followed by the value only when the flag is 1.
 */
package com.torlanix.data.model.salepage

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class SalePageRegularOrder(
    @SerializedName(value = "DeliverPeriodList") val deliverPeriodList: List<Int?>?,
    @SerializedName(value = "MaxDeliverCount") val maxDeliverCount: Int?,
    @SerializedName(value = "RegularOrderProvider") val regularOrderProvider: RegularOrderProvider?,
    @SerializedName(value = "SalePageOption") val regularOrderOption: RegularOrderOption?
) : Parcelable {

    /**
     * Reads the fields in write order: list, max count, provider, option. A flag of 0 yields null.
     * For example, the list [7, null] arrives as 1, 2, 1, 7, 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val count = readInt()
                ArrayList<Int?>(count).apply {
                    for (i in 0 until count) {
                        add(
                            if (readInt() == 0) {
                                null
                            } else {
                                readInt()
                            }
                        )
                    }
                }
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                readInt()
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                RegularOrderProvider.valueOf(readString()!!)
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                RegularOrderOption.valueOf(readString()!!)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // apply returns its non-null receiver, so the elvis branch that writes 0 runs only
            // when the field itself is null, and the reader then skips the value.
            deliverPeriodList?.apply {
                writeInt(1)
                writeInt(size)
                forEach {
                    if (it == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(it)
                    }
                }
            } ?: kotlin.run { writeInt(0) }
            maxDeliverCount?.apply {
                writeInt(1)
                writeInt(this)
            } ?: kotlin.run { writeInt(0) }
            regularOrderProvider?.apply {
                writeInt(1)
                // The provider and option are stored by name and restored on read through valueOf,
                // so a renamed constant breaks parcels written with the old name.
                writeString(name)
            } ?: kotlin.run { writeInt(0) }
            regularOrderOption?.apply {
                writeInt(1)
                writeString(name)
            } ?: kotlin.run { writeInt(0) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's Parcelable machinery looks
         * for the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SalePageRegularOrder> {
            override fun createFromParcel(parcel: Parcel): SalePageRegularOrder {
                return SalePageRegularOrder(parcel)
            }

            override fun newArray(size: Int): Array<SalePageRegularOrder?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null for null input. Null entries are dropped from the period list, so [3, null,
         * 7] becomes [3, 7], and a missing max count becomes 0.
         */
        fun from(
            data: Android_salePage_extraQuery.RegularSalePageSetting?
        ) = data?.run {
            SalePageRegularOrder(
                deliverPeriodList = this.deliverPeriodList?.mapNotNull { it },
                maxDeliverCount = this.maxDeliverCount ?: 0,
                regularOrderProvider = RegularOrderProvider.from(this.regularOrderProvider),
                regularOrderOption = RegularOrderOption.from(this.salePageOption)
            )
        }
    }
}
