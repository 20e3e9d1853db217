/*
 * Describes one member card tier that Gson fills from its annotated keys, and makes it Parcelable
 * so it can be passed through Intents or Bundles. Unlike the coupon setup item, every field is
 * non-null, so the reader asserts that each string and the date are present.
 */
package com.torlanix.data.model.cytero

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

data class MemberTierLevel(
    @SerializedName("CrmShopMemberCardId")
    val crmCardId: Long,
    @SerializedName("CrmShopMemberCardName")
    val crmCardName: String,
    @SerializedName("CrmShopMemberCardLevel")
    val level: Int,
    @SerializedName("CrmShopMemberCardImagePath")
    val imagePath: String,
    @SerializedName("CrmShopMemberCardDescription")
    val description: String,
    @SerializedName("CrmShopMemberCardExpireDay")
    val expireDay: Long,
    @SerializedName("CrmShopMemberCardUpdateDateTime")
    val updateDateTime: TorlanixDate
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the Parcel layout: long, string, int, string, string, long, parcelable.
     * createFromParcel must read in exactly this sequence, or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.crmCardId)
        out.writeString(this.crmCardName)
        out.writeInt(this.level)
        out.writeString(this.imagePath)
        out.writeString(this.description)
        out.writeLong(this.expireDay)
        out.writeParcelable(this.updateDateTime, flags)
    }

    companion object CREATOR : Parcelable.Creator<MemberTierLevel> {
        override fun createFromParcel(parcel: Parcel): MemberTierLevel {
            return MemberTierLevel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readParcelable(MemberTierLevel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<MemberTierLevel?> = arrayOfNulls(size)
    }
}
