/*
 * Holds the texts, type, expiry and verification mode shown for an offline coupon, and carries
 * them across a Parcel. The Factory builds an instance in one of two ways: from a CouponInfo,
 * where the discount flags pick the type and the type decides which discount, subtitle and
 * threshold texts are filled, or from a PhpCouponItem, where the end-date string is parsed into
 * epoch millis. writeToParcel and CREATOR must handle the fields in the same order, with enums
 * stored by name and the nullable expiry preceded by a 0/1 marker.
 */
package com.torlanix.module.coupon.ui.use.offline.wrapper

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.cytero.mapping.CyteRoUtil
import resources.StringIds
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import coupon.ui.CouponRuleTextFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class CouponOfflineDisplayData(
    val discountTitle: String?,
    val title: String?,
    val subTitle: String?,
    val couponType: CouponType,
    val couponTag: String,
    val memberLevelThreshold: String?,
    val couponExpireDate: Long?,
    val couponImageUrl: String?,
    val couponVerificationType: VerificationType
) : Parcelable {

    /**
     * The when is exhaustive, so a new VerificationType constant will not compile until it is
     * mapped here.
     */
    val isAppVerification: Boolean
        get() = when (couponVerificationType) {
            VerificationType.App -> true
            VerificationType.POSScan -> false
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(discountTitle)
        out.writeString(title)
        out.writeString(subTitle)
        out.writeString(couponType.name)
        out.writeString(couponTag)
        out.writeString(memberLevelThreshold)
        // A Parcel long cannot hold null, so 0 marks a missing expiry and 1 means a long follows;
        // createFromParcel reads this int first to decide whether to read the long.
        if (couponExpireDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(couponExpireDate)
        }
        out.writeString(couponImageUrl)
        // This must stay the last write, matching the last read in createFromParcel.
        out.writeString(couponVerificationType.name)
    }

    companion object Factory {
        fun createFromCoupon(
            coupon: CouponInfo,
            context: Context
        ): CouponOfflineDisplayData {

            // The formatter provides the context and the threshold and rule texts used below.
            val resource = CouponRuleTextFormatter(context)
            // Price discounts map to CyteRo and percent discounts to Gift; price is checked
            // first, so a coupon flagged as both becomes CyteRo.
            val type = when {
                coupon.isPriceDiscount -> CouponType.CyteRo
                coupon.isPercentDiscount -> CouponType.Gift
                else -> CouponType.Unknown
            }

            return CouponOfflineDisplayData(
                discountTitle = if (type == CouponType.CyteRo) {
                    CyteRoUtil.getDiscountText(resource.context, coupon)
                } else {
                    null
                },
                title = coupon.ticketWording,
                subTitle = if (type == CouponType.Gift) {
                    resource.formatPriceThreshold(coupon.hasUsingMinPrice, coupon.usingMinPrice)
                } else {
                    resource.getThresholdText(coupon)
                },
                couponTag = CouponManager.getCouponTag(context, coupon),
                couponExpireDate = coupon.usingEndDateTime.timeLong,
                couponVerificationType = coupon.offlineVerificationType,
                couponType = type,
                memberLevelThreshold = if (type == CouponType.Gift) {
                    resource.getRuleText(coupon)
                } else {
                    null
                },
                couponImageUrl = coupon.imageUrl
            )
        }

        /**
         * Shop coupons always get type ShopCoupon, the offline tag and no subtitle, discount title
         * or threshold, and the title falls back to the coupon name when the content title is
         * null.
         */
        fun createFromShopCouponDetail(context: Context, shopCouponDetail: PhpCouponItem): CouponOfflineDisplayData {
            return CouponOfflineDisplayData(
                title = shopCouponDetail.content.title ?: shopCouponDetail.coupon.name,
                couponImageUrl = shopCouponDetail.content.uuid,
                couponType = CouponType.ShopCoupon,
                couponTag = context.getString(StringIds.coupon_tag_offline),
                couponExpireDate = try {
                    val dateFormat = context.getString(StringIds.date_format_yyyy_mm_dd_hh_mm_ss)
                    // A null end_date becomes an empty string, which parse rejects with
                    // ParseException, so the expiry ends up null; the pattern is read with the
                    // default locale.
                    SimpleDateFormat(dateFormat, Locale.getDefault())
                        .parse(shopCouponDetail.end_date ?: "")?.time
                } catch (e: ParseException) {
                    null
                },
                subTitle = null,
                couponVerificationType = VerificationType.fromTypeDef(shopCouponDetail.shop.verificationTypeDef),
                discountTitle = null,
                memberLevelThreshold = null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CouponOfflineDisplayData> = object : Parcelable.Creator<CouponOfflineDisplayData> {
            override fun createFromParcel(src: Parcel): CouponOfflineDisplayData = CouponOfflineDisplayData(
                discountTitle = src.readString(),
                title = src.readString(),
                subTitle = src.readString(),
                couponType = CouponType.valueOf(src.readString()!!),
                couponTag = src.readString()!!,
                memberLevelThreshold = src.readString(),
                couponExpireDate = if (src.readInt() == 0) {
                    null
                } else {
                    src.readLong()
                },
                couponImageUrl = src.readString(),
                couponVerificationType = VerificationType.valueOf(src.readString()!!)
            )

            override fun newArray(size: Int): Array<CouponOfflineDisplayData?> = arrayOfNulls(size)
        }
    }
}
