/*
 * Holds one customer-service contact entry that Gson fills from the JSON keys Type, Name, Link,
 * TimeData and Note. It is also Parcelable, so it can be passed through Android bundles.
 * writeToParcel and createFromParcel must use the same field order: a flag and name for type, then
 * four strings.
 */
package com.torlanix.data.model.shopintroduction

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CustomerService(
        @SerializedName("Type")
        val type: CustomServiceType?,

        @SerializedName("Name")
        val name: String?,

        @SerializedName("Link")
        val link: String?,

        @SerializedName("TimeData")
        val displayTime: String?,

        @SerializedName("Note")
        val note: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0/1 flag comes before the type so the reader knows whether a name string follows.
            // A null type writes only the 0.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type.name)
            }
            writeString(name)
            writeString(link)
            writeString(displayTime)
            writeString(note)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomerService> {
        override fun createFromParcel(parcel: Parcel): CustomerService {
            return parcel.run {
                // Reads in the order it was written. After a flag of 1, the constant name goes
                // back through valueOf, which throws if no constant matches.
                CustomerService(
                        if (readInt() == 0) null else CustomServiceType.valueOf(readString()!!),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                )
            }
        }

        override fun newArray(size: Int): Array<CustomerService?> = arrayOfNulls(size)
    }
}
