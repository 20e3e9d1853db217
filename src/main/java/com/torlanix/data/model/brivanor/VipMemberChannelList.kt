/*
 * Parsed by Gson from the ChannelName, ChannelValue and ChannelType keys, and passed between
 * Android components as a Parcelable of three strings.
 */
package com.torlanix.data.model.brivanor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A channel (store or online) the member's trades are counted in, with its sum as display text.
 */
data class VipMemberChannelList(
    @SerializedName("ChannelName") var channelName: String? = null,
    @SerializedName("ChannelValue") var channelValue: String? = null,
    @SerializedName("ChannelType") var channelType: String? = null,
) : Parcelable {

    /**
     * Reads the three strings in the order writeToParcel writes them. A null that was written
     * comes back as null, which the nullable properties accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(channelValue)
        parcel.writeString(channelType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Parcel
     * looks up. newArray returns an array of nulls for Parcel to fill.
     */
    companion object CREATOR : Parcelable.Creator<VipMemberChannelList> {
        override fun createFromParcel(parcel: Parcel): VipMemberChannelList {
            return VipMemberChannelList(parcel)
        }

        override fun newArray(size: Int): Array<VipMemberChannelList?> {
            return arrayOfNulls(size)
        }
    }
}
