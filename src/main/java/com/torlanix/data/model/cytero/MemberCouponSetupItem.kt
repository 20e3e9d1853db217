/*
 * Holds one member coupon setup record that Gson fills from the keys in its annotations, and lets
 * Android pass that record between components through a Parcel. writeToParcel writes the four
 * fields in constructor order, and CREATOR reads them back in the same order, so a change to one
 * must be made in the other.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class MemberCouponSetupItem(
    @SerializedName("CyteRoId")
    val cyteRoId : Long = 0,
    @SerializedName("CyteRoSlaveId")
    val cyteRoSlaveId : Long = 0,
    @SerializedName("UsingStartDateTime")
    val usingStartDateTime : TorlanixDate? = null,
    @SerializedName("CyteRoType")
    val cyteRoType: String = "All"
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.cyteRoId)
        out.writeLong(this.cyteRoSlaveId)
        out.writeParcelable(this.usingStartDateTime, flags)
        out.writeString(this.cyteRoType)
    }

    companion object CREATOR : Parcelable.Creator<MemberCouponSetupItem> {
        override fun createFromParcel(parcel: Parcel): MemberCouponSetupItem {
            return MemberCouponSetupItem(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readParcelable(MemberCouponSetupItem::class.java.classLoader),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MemberCouponSetupItem?> = arrayOfNulls(size)
    }
}
