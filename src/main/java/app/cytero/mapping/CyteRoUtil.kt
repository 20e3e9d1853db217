/*
 * Holds stateless helpers for CyteRo coupons: classifying discount and type codes, checking time
 * windows, and building display text. getDiscountText shows a price unless the discount type is
 * bypercent, and getMaxDiscountLimitText branches on the same check. The percent text also depends
 * on the shop language code.
 */
package app.cytero.mapping

import android.content.Context
import androidx.annotation.Nullable
import androidx.annotation.VisibleForTesting
import app.config.CouponType
import app.resources.StringIds
import app.settings.ShopLanguageSettings
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.IECoupon
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import currency.CurrencyUtil
import pricing.PriceFormatHelper
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

object CyteRoUtil {

    /**
     * Scales the fraction by 100 and truncates it with toBigInteger, then strips every zero digit.
     * So 0.88 gives 88, 0.9 gives 90 and then 9, and 1.0 gives 100 and then 1.
     */
    @JvmStatic
    @VisibleForTesting
    fun formatDiscountPercent(percent: Double): String {
        val bigDecimal = 100.toBigDecimal() * BigDecimal.valueOf(percent)
        return bigDecimal.toBigInteger().toString().replace("0", "")
    }

    @JvmStatic
    @Nullable
    fun parseCouponType(couponDiscountTypeDef: String?): CouponType? {
        // Percent and price both map to CYTERO; an unknown or null type gives null.
        return when {
            CyteRoUtil.isByPercent(couponDiscountTypeDef) || CyteRoUtil.isByPrice(couponDiscountTypeDef) -> {
                CouponType.CYTERO
            }

            CyteRoUtil.isGift(couponDiscountTypeDef) -> {
                CouponType.GIFT_COUPON
            }

            CyteRoUtil.isShippingCoupon(couponDiscountTypeDef) -> {
                CouponType.SHIPPING_COUPON
            }

            else -> null
        }
    }

    /**
     * When the type is null or anything but bypercent, the limit is read as a fraction and shown
     * as a whole percent, so 0.3 gives 30. DecimalFormat("0") rounds half-even, so 0.125 gives 12.
     * A bypercent coupon shows the limit as a price with its symbol instead.
     */
    @JvmStatic
    fun getMaxDiscountLimitText(context: Context, cyteRo: IECoupon): String {
        return if (cyteRo.discountTypeDef == null || !isByPercent(cyteRo.discountTypeDef)) {
            val maxLimit = cyteRo.cyteRoMaxDiscountLimit.multiply(BigDecimal.valueOf(100))
            val decimalFormat = DecimalFormat("0")
            context.getString(StringIds.common_percent, decimalFormat.format(maxLimit))
        } else {
            PriceFormatHelper.getPriceFormatter(cyteRo.cyteRoMaxDiscountLimit).run {
                withSymbol = true
                this
            }.toString()
        }
    }

    /**
     * 取得折扣百分比數字
     * 例: 88折 => 中文語系為 88，其他語系為 12
     */
    @JvmStatic
    fun getDiscountPercentText(context: Context, percent: Double): String {
        // Only the exact code zh takes the first branch. Any other code uses the complement with
        // truncation, so 0.875 gives 100 - 87.5 = 12.5, then 12.
        val languageCode = CurrencyUtil.getLanguageCode(ShopLanguageSettings(context))
        // 繁體中文折扣為 88 折，但是其他語系折扣為 12% off，
        // 所以其他語系的折扣需要是 100 - (0.88 * 100) = 12
        return if (languageCode == "zh") {
            formatDiscountPercent(percent)
        } else {
            val englishPercent = BigDecimal.valueOf(percent)
            BigDecimal.valueOf(100)
                .subtract(englishPercent.multiply(BigDecimal.valueOf(100)))
                .toBigInteger()
                .toString()
        }
    }

    /**
     * A null or non-bypercent coupon shows discountPrice as a price with symbol. A bypercent
     * coupon puts the language-dependent percent text into shop_home_cytero_discount.
     */
    @JvmStatic
    fun getDiscountText(context: Context, cyteRo: IECoupon): String {
        return if (cyteRo.discountTypeDef == null || !isByPercent(cyteRo.discountTypeDef)) {
            PriceFormatHelper.getPriceFormatter(cyteRo.discountPrice).run {
                withSymbol = true
                this
            }.toString()
        } else {
            context.getString(
                StringIds.shop_home_cytero_discount,
                getDiscountPercentText(context, cyteRo.discountPercent)
            )
        }
    }

    /**
     * Both ends count. If the end is before the start, the range is empty and the result is false.
     */
    @JvmStatic
    fun isWithinValidPeriod(currentTime: Long, cyteRo: CyteRoDetail): Boolean {
        return currentTime in (cyteRo.StartDateTime.timeLong..cyteRo.EndDateTime.timeLong)
    }

    /**
     * Compares after lowercasing with the default locale, so DrawOut matches. Unlike
     * CyteRoTypeFilter, it takes a non-null string and leaves out firstdownload and code.
     */
    @JvmStatic
    fun isDrawOutOpenCardOrBirthday(typeDef: String): Boolean {
        return typeDef.lowercase(Locale.getDefault()) == "drawout" ||
                typeDef.lowercase(Locale.getDefault()) == "opencard" ||
                typeDef.lowercase(Locale.getDefault()) == "birthday"
    }

    @JvmStatic
    fun isFirstDownload(typeDef: String): Boolean {
        return typeDef.lowercase(Locale.getDefault()) == "firstdownload"
    }

    /**
     * The coupon type the navigation badge is shown for: the first-download coupon.
     */
    @JvmStatic
    fun isBadgeCouponType(typeDef: String): Boolean = isFirstDownload(typeDef)

    /**
     * Whether the coupon is new to this install: the app was registered within the coupon's
     * period (both ends count).
     */
    @JvmStatic
    fun isNewCoupon(registerTimeMillis: Long, cyteRo: CyteRoDetail): Boolean =
        registerTimeMillis in (cyteRo.StartDateTime.timeLong..cyteRo.EndDateTime.timeLong)

    /**
     * True whenever ShippingCouponDiscountType.from returns a value for the code, so the accepted
     * codes are the ones defined there.
     */
    @JvmStatic
    fun isShippingCoupon(discountTypeDef: String?): Boolean {
        return ShippingCouponDiscountType.from(discountTypeDef) != null
    }

    /**
     * Kotlin's nullable String.equals with ignoreCase returns false for a null receiver against a
     * literal. That lets these three checks take null directly, and BYPERCENT still matches.
     */
    @JvmStatic
    fun isByPercent(discountTypeDef: String?): Boolean {
        return discountTypeDef.equals("bypercent", ignoreCase = true)
    }

    @JvmStatic
    fun isByPrice(discountTypeDef: String?): Boolean {
        return discountTypeDef.equals("byprice", ignoreCase = true)
    }

    @JvmStatic
    fun isGift(discountTypeDef: String?): Boolean {
        return discountTypeDef.equals("gift", ignoreCase = true)
    }
}
