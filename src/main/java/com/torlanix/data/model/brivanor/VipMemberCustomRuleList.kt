/*
 * Parsed by Gson from the RuleTitle and RuleValue keys, and passed between Android components as a
 * Parcelable of two strings.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A rule the shop counts the member's trades by, shown as a title and a value.
 */
data class VipMemberCustomRuleList(
    @SerializedName("RuleTitle") var ruleTitle: String? = null,
    @SerializedName("RuleValue") var ruleValue: String? = null,
) : Parcelable {

    /**
     * Must read ruleTitle then ruleValue, the order writeToParcel writes them; swapping either
     * side would swap the two texts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ruleTitle)
        parcel.writeString(ruleValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Parcel uses to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<VipMemberCustomRuleList> {
        override fun createFromParcel(parcel: Parcel): VipMemberCustomRuleList {
            return VipMemberCustomRuleList(parcel)
        }

        override fun newArray(size: Int): Array<VipMemberCustomRuleList?> {
            return arrayOfNulls(size)
        }
    }
}
