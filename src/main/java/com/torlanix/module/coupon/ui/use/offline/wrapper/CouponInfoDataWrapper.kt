/*
 * Carries a coupon's ids, campaign type and display mode to a detail or history screen through a
 * Parcel, writing and reading the fields in one fixed order.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper

import android.os.Parcel
import android.os.Parcelable

/**
 * 在顯示 Coupon Detail View （含 History）時帶入的資料
 */
data class CouponInfoDataWrapper(
    val couponId: Long,
    val couponSlaveId: Long,
    val campaignType: String,
    val from: CouponDisplayMode,
) : Parcelable {

    /**
     * This when is an expression with no else, so a new CouponDisplayMode constant needs a branch
     * here.
     */
    fun isDetail() = when (from) {
        CouponDisplayMode.Detail -> true
        CouponDisplayMode.History -> false
    }

    /**
     * Reads two longs and then two strings, matching writeToParcel; the mode is restored from its
     * enum name, and valueOf throws on an unknown name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        CouponDisplayMode.valueOf(parcel.readString()!!),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(couponId)
        parcel.writeLong(couponSlaveId)
        parcel.writeString(campaignType)
        parcel.writeString(from.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponInfoDataWrapper> {
            override fun createFromParcel(parcel: Parcel): CouponInfoDataWrapper {
                return CouponInfoDataWrapper(parcel)
            }

            override fun newArray(size: Int): Array<CouponInfoDataWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
