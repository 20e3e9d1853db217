/*
 * Pairs a delivery count with the SKU it applies to, mapped from JSON by Gson. It is passed
 * through a Parcel as an int followed by a long, which the Parcel constructor reads back in the
 * same order.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedMaxDeliveryCount(
    @SerializedName("MaxDeliverCount")
    val maxDeliverCount: Int,
    @SerializedName("SaleProductSKUId")
    val skuId: Long,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(maxDeliverCount)
        dest.writeLong(skuId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedMaxDeliveryCount> {
        /**
         * These constants hold the same strings as the SerializedName keys on the two properties.
         */
        const val MAX_DELIVERY_COUNT = "MaxDeliverCount"
        const val SALE_PRODUCT_SKU_ID = "SaleProductSKUId"

        override fun createFromParcel(parcel: Parcel): SelectedMaxDeliveryCount {
            return SelectedMaxDeliveryCount(parcel)
        }

        override fun newArray(size: Int): Array<SelectedMaxDeliveryCount?> {
            return arrayOfNulls(size)
        }
    }
}
