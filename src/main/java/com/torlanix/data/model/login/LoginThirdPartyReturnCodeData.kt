/*
 * Carries a third-party session token and an optional new-registration flag, parsed from JSON and
 * made Parcelable. writeToParcel and the private parcel constructor must keep the same order:
 * token, then presence flag, then the value.
 */
package com.torlanix.data.model.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginThirdPartyReturnCodeData(
    @SerializedName("authSessionToken") var token: String?,
    @SerializedName("IsThirdPartyNewRegistered") val isThirdPartyNewRegistered: Boolean? = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginThirdPartyReturnCodeData> =
            object : Parcelable.Creator<LoginThirdPartyReturnCodeData> {
                override fun createFromParcel(source: Parcel): LoginThirdPartyReturnCodeData {
                    return LoginThirdPartyReturnCodeData(source)
                }

                override fun newArray(size: Int): Array<LoginThirdPartyReturnCodeData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // A presence flag precedes the boolean value
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        dest.writeInt(isThirdPartyNewRegistered.let { if (it == null) 0 else 1 })
        isThirdPartyNewRegistered?.let { dest.writeInt((if (it) 1 else 0)) }
    }
}
