/*
 * Holds a member's location trades sum with its custom rule and channel lists. Gson fills it from
 * the serialized names, and it moves between Android components as a Parcelable. The secondary
 * constructor and writeToParcel must handle the same fields in the same order: first the sum as a
 * Serializable, then each list as its size followed by its elements.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class MemberLocationTradesSummary(
    @SerializedName("LocationTradesSum") var locationTradesSum: BigDecimal = BigDecimal.ZERO,
    @SerializedName("VipMemberCustomRuleList") var vipMemberCustomRuleList: ArrayList<VipMemberCustomRuleList> = arrayListOf(),
    @SerializedName("VipMemberChannelList") var vipMemberChannelList: ArrayList<VipMemberChannelList> = arrayListOf(),
) : Parcelable {

    // Each list is read as a count followed by that many parcelables, matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readInt().let { size ->
            ArrayList<VipMemberCustomRuleList>(size).apply {
                repeat(size) {
                    // Elements are read with this class's class loader, and a null read here makes
                    // the !! throw.
                    add(parcel.readParcelable(MemberLocationTradesSummary::class.java.classLoader)!!)
                }
            }
        },
        parcel.readInt().let { size ->
            ArrayList<VipMemberChannelList>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable(MemberLocationTradesSummary::class.java.classLoader)!!)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The BigDecimal goes through writeSerializable, so the constructor casts readSerializable
        // back to it. An empty list writes only 0, and repeat(0) on the reading side adds nothing.
        parcel.writeSerializable(locationTradesSum)
        parcel.writeInt(vipMemberCustomRuleList.size)
        vipMemberCustomRuleList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(vipMemberChannelList.size)
        vipMemberChannelList.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it as the creator field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<MemberLocationTradesSummary> {
        override fun createFromParcel(parcel: Parcel): MemberLocationTradesSummary {
            return MemberLocationTradesSummary(parcel)
        }

        override fun newArray(size: Int): Array<MemberLocationTradesSummary?> {
            return arrayOfNulls(size)
        }
    }
}
