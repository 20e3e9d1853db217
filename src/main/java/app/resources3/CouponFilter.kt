package app.resources3

import app.coupon5.RalreNia
import app.download.toLowerCaseDefault
import app.res2.AppContextHolder
import app.res2.AppMigrationPrefs
import com.torlanix.data.model.php.PhpCouponItem
import coupon.CouponCheckData
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 優惠券篩選策略實作
 *
 * 提供優惠券的篩選、驗證與選擇邏輯。
 */
object CouponFilter : RalreNia {
    
    /**
     * Mutable and exposed to Java so the checker can be swapped; every choose and findBest call
     * reads the current one.
     */
    @JvmField
    var firstDownloadChecker = FirstDownloadChecker()
    
    /**
     * 選擇最優惠券
     *
     * 從已下載優惠券中選出最優選項，優先選擇首次下載優惠券。
     *
     * @param couponList 已下載優惠券列表
     * @return 最優優惠券，若無則回傳 null
     */
    override fun choose(couponList: List<CouponCheckData>?): CouponCheckData? {
        // Returns only a first-download coupon, the first one in list order; any other kind gives
        // null, as does a null or empty list.
        return couponList?.firstOrNull { firstDownloadChecker.isFirstDownload(it.kind) }
    }
    
    /**
     * 驗證日期區間有效性
     *
     * 檢查當前註冊時間是否在指定的開始與結束日期之間。
     *
     * @param startDate 開始日期（毫秒時間戳）
     * @param endDate 結束日期（毫秒時間戳）
     * @return true 若在有效區間內，否則 false
     */
    override fun isValidPeriod(startDate: Long, endDate: Long): Boolean {
        val registerTime = AppMigrationPrefs.getInstance().registerTimeMillis
        // Inclusive on both ends, e.g. start 1000, end 2000 and register time 2000 gives true.
        return startDate <= registerTime && registerTime <= endDate
    }

    /**
     * 驗證優惠券可用性
     *
     * 檢查當前註冊時間是否在優惠券的有效日期區間內。
     *
     * @param item 要驗證的優惠券項目
     * @return true 若優惠券可用，否則 false
     */
    override fun isAvailable(item: PhpCouponItem): Boolean {
        try {
            val registerMillis = AppMigrationPrefs.getInstance().registerTimeMillis
            // Both dates are parsed with the resource date pattern in the device locale, so the
            // stored strings must match that pattern.
            val startMillis = SimpleDateFormat(
                AppContextHolder.getResources()
                    .getString(ResourceStrings.date_format_yyyy_mm_dd_hh_mm_ss), Locale.getDefault()
            ).parse(item.start_date)?.time
            val endMillis = SimpleDateFormat(
                AppContextHolder.getResources()
                    .getString(ResourceStrings.date_format_yyyy_mm_dd_hh_mm_ss), Locale.getDefault()
            ).parse(item.end_date)?.time
            // Both bounds are inclusive; a registration time equal to start or end counts as
            // available.
            return startMillis != null && endMillis != null && 
                   startMillis <= registerMillis && registerMillis <= endMillis
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 從優惠券列表中選出最優選項
     *
     * 從優惠券列表中選出最優優惠券，優先選擇首次下載優惠券。
     *
     * @param couponList 候選優惠券列表
     * @return 最優優惠券，若無則回傳 null
     */
    override fun findBest(couponList: ArrayList<PhpCouponItem>?): PhpCouponItem? {
        // Same rule as choose: the first first-download item in list order, otherwise null.
        return couponList?.firstOrNull { firstDownloadChecker.isFirstDownload(it.coupon.kind) }
    }

    /**
     * 檢查是否為首次下載優惠券
     *
     * @param kind 優惠券類型
     * @return true 若為首次下載優惠券，否則 false
     */
    fun isFirstDownloadKind(kind: String): Boolean = firstDownloadChecker.isFirstDownload(kind)

    /**
     * 檢查是否為會員專屬優惠券
     *
     * @param item 要檢查的優惠券項目
     * @return true 若為會員專屬優惠券，否則 false
     */
    fun isMembershipCoupon(item: PhpCouponItem): Boolean {
        // Kind is lowercased first, so "VIP" and "vip" both match; a null coupon gives null and so
        // false.
        val couponKind = item.coupon?.let { it.kind.toLowerCaseDefault() }
        // 定義屬於會員相關的優惠券類型
        return couponKind == "opencard" ||
               couponKind == "birthday" ||
               couponKind == "vip" ||
               couponKind == "locationwizard"
    }

    /**
     * 檢查優惠券是否有剩餘使用次數
     *
     * @param item 要檢查的優惠券項目
     * @return true 若可用次數大於已使用次數，否則 false
     */
    fun hasRemainingUsage(item: PhpCouponItem): Boolean {
        val coupon = item.coupon
        // Strictly greater: equal counts mean nothing is left.
        return coupon.count_limit > coupon.usage_limit
    }
}
