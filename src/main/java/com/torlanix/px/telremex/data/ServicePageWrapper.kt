/*
 * Carries a service page's name and its ServiceType across a Parcel as two strings. The name is
 * written first and then the enum constant's name. CREATOR reads them back in the same order and
 * rebuilds the type with valueOf. The write order and the read order must stay the same.
 */
package com.torlanix.px.telremex.data

import android.os.Parcel
import android.os.Parcelable
import product.sale.ServiceType

/**
 * Parcelable holder of a service page's name and type.
 */
data class ServicePageWrapper(
    val name: String,
    val type: ServiceType
) : Parcelable {

    /**
     * The no-argument form gives an empty name and ServiceType.Unknown.
     */
    constructor() : this("", ServiceType.Unknown)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(name)
            writeString(type.name)
        }
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServicePageWrapper> = object : Parcelable.Creator<ServicePageWrapper> {
            // A null string in the parcel throws at !!. valueOf also throws if the stored name
            // matches no ServiceType constant.
            override fun createFromParcel(parcel: Parcel) = ServicePageWrapper(
                parcel.readString()!!,
                ServiceType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ServicePageWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
