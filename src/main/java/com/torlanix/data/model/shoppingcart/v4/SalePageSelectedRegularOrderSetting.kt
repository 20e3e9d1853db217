/*
 * Holds the chosen regular-order settings for a sale page, read from JSON through Gson and passed
 * between Android components as a Parcelable. writeToParcel flattens the four fields into an int,
 * an int, an int and a string. The Parcel constructor reads them back in that order and converts
 * the option and provider through their from functions.
 */
package com.torlanix.data.model.shoppingcart.v4

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.shoppingcart.BuyTypeOption

data class SalePageSelectedRegularOrderSetting(
    @SerializedName("MaxDeliverCount")
    val maxDeliverCount: Int?,
    @SerializedName("DeliverPeriod")
    val deliverPeriod: Int?,
    @SerializedName("OptionEnum")
    val optionEnum: BuyTypeOption?,
    @SerializedName("Provider")
    val provider: RegularOrderProvider?,
) : Parcelable {
    /**
     * Reads must follow the write order in writeToParcel; swapping a step on either side shifts
     * every later value.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readInt(),
        BuyTypeOption.from(source.readInt()),
        RegularOrderProvider.from(source.readString())
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null counts are written as 0, so a null maxDeliverCount or deliverPeriod comes back from
        // a parcel as 0, not null.
        writeInt(maxDeliverCount ?: 0)
        writeInt(deliverPeriod ?: 0)
        // a missing option is written as 1
        writeInt(optionEnum?.value ?: 1)
        writeString(provider?.value)
    }

    companion object CREATOR : Parcelable.Creator<SalePageSelectedRegularOrderSetting> {
        override fun createFromParcel(parcel: Parcel): SalePageSelectedRegularOrderSetting {
            return SalePageSelectedRegularOrderSetting(parcel)
        }

        override fun newArray(size: Int): Array<SalePageSelectedRegularOrderSetting?> {
            return arrayOfNulls(size)
        }
    }
}
