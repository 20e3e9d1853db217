/*
 * Carries a required coupon info object and optional display data to the offline coupon-use
 * screen. toBundle and fromBundle use the same two keys, "couponInfo" and "couponDisplayData", so
 * a bundle written by one can be read back by the other. Equality, hashing and the text form all
 * cover both fields.
 */
package com.torlanix.module.coupon.router

import android.os.Bundle
import navigation.BundleArgs
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import navargs.getNavArgOrNull
import navargs.putNavArg

class CouponOfflineUseActivityArgs(
    val couponInfo: CouponInfoDataWrapper,
    val couponDisplayData: CouponOfflineDisplayData?,
) : BundleArgs {
    /**
     * Display data may be null and is passed to putNavArg as it is.
     */
    override fun toBundle(): Bundle = Bundle().apply {
        CouponInfoDataWrapper::class.java.putNavArg(this, couponInfo, "couponInfo")
        CouponOfflineDisplayData::class.java.putNavArg(this, couponDisplayData, "couponDisplayData")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponOfflineUseActivityArgs) return false

        if (couponInfo != other.couponInfo) return false
        if (couponDisplayData != other.couponDisplayData) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 scheme, and null display data counts as 0, so equal args
     * produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = couponInfo.hashCode()
        result = 31 * result + (couponDisplayData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CouponOfflineUseActivityArgs(couponInfo=$couponInfo, couponDisplayData=$couponDisplayData)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponOfflineUseActivityArgs = CouponOfflineUseActivityArgs(
            couponInfo = bundle.getNavArgOrNull(CouponInfoDataWrapper::class.java, "couponInfo")
                ?: throw NullPointerException("CouponOfflineUseArgs"),
            couponDisplayData = bundle.getNavArgOrNull(CouponOfflineDisplayData::class.java, "couponDisplayData"),
        )
    }
}
