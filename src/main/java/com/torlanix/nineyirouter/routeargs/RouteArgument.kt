package com.torlanix.nineyirouter.routeargs

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import navigation.NavArgType

/**
 * One declared argument of a route: its type (a NavArgType name), whether it may be null, and the
 * default written as text in the declaration, if any.
 */
data class RouteArgument(
    val typeName: String,
    val packageName: String,
    val nullable: Boolean,
    val defaultValue: String?,
    val isDefaultValuePresent: Boolean,
    val name: String
) : Parcelable {

    /**
     * Writes the default into bundle unless the bundle already holds this argument. Defaults are
     * literal text, so context is not needed to read them.
     */
    fun putDefaultValue(bundle: Bundle, context: Context?) {
        if (!isDefaultValuePresent || bundle.containsKey(name)) {
            return
        }
        val type = NavArgType.fromName(typeName)
        type.putValue(bundle, name, defaultValue?.let { type.parseValue(it) })
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(packageName)
        parcel.writeInt(if (nullable) 1 else 0)
        parcel.writeString(defaultValue)
        parcel.writeInt(if (isDefaultValuePresent) 1 else 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteArgument> = object : Parcelable.Creator<RouteArgument> {
            override fun createFromParcel(parcel: Parcel): RouteArgument {
                return RouteArgument(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readInt() == 1,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RouteArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
