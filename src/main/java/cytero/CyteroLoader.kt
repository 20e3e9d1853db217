package cytero

import android.content.SharedPreferences
import app.config.AppConfig
import app.config2.ShopSectionType
import app.cytero.mapping.CyteRoActiveFilter
import app.cytero.mapping.CyteRoMapping
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.json.GsonProvider
import app.res2.DialogObserver
import app.resources3.FirstDownloadChecker
import com.torlanix.MainActivity
import com.torlanix.PopupDispatcher
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoShopCyteRoList
import coupon.CouponCheckData
import coupon.ticket.store.DisposableHolder
import java.util.Locale

/**
 * Loads the shop's e-coupons and store coupons for the home screen's coupon popup (see
 * MainActivity.loadCytero) and decides which popup, if any, is queued: a first-download e-coupon,
 * a first-download store coupon, or an e-coupon drawn for the member. Once every requested list
 * has answered, the coupon step of the popup dispatcher is marked done.
 */
class CyteroLoader(
    val activity: MainActivity,
    val popupDispatcher: PopupDispatcher,
    val sharePreferences: PromotionSharePreferenceHelper,
    val callback: DialogObserver?
) {
    /**
     * Set once the e-coupon list has answered (or failed).
     */
    var cyteRoRequested = false

    /**
     * Set once the store coupon list has answered (or failed).
     */
    var couponRequested = false

    val disposableHolder = DisposableHolder()

    /**
     * The coupon flags and the list of drawn e-coupons, kept in the app's default preferences.
     */
    val cyteRoPrefs = CyteRoPrefs(sharePreferences.prefs)

    private var firstDownloadCyteRo: CyteRoDetail? = null

    /**
     * The drawn e-coupon the popup offers, or null.
     */
    var drawOutCyteRo: CyteRoDetail? = null

    /**
     * The first-download e-coupon the popup offers, or null.
     */
    fun getFirstDownloadCyteRo(): CyteRoDetail? = firstDownloadCyteRo

    /**
     * Offers the first-download e-coupons until their popup was shown once or one was collected
     * on this device; otherwise a drawn e-coupon the member does not hold yet.
     */
    fun onCyteRoList(list: List<CyteRoDetail>) {
        cyteRoRequested = true
        val active = list.filter(CyteRoActiveFilter)
        val firstDownloads = active.filter { it.TypeDef?.lowercase(Locale.ROOT) == "firstdownload" }
        val drawOut = active.firstOrNull { it.TypeDef?.lowercase(Locale.ROOT) == "drawout" && !isDrawnAlready(it) }
        if (firstDownloads.isNotEmpty() &&
            !cyteRoPrefs.prefs.getBoolean("com.cytero.is.firstdownload.dialog.showed", false) &&
            !sharePreferences.isDeviceCollected()
        ) {
            firstDownloadCyteRo = firstDownloads[0]
            offer(CyteRoMapping.PopupType.FirstDownLoadCyteRo, firstDownloads.size, null)
        } else if (drawOut != null && !isDrawnAlready(drawOut)) {
            drawOutCyteRo = drawOut
            offer(CyteRoMapping.PopupType.CyteRoDrawOut, 1, null)
        }
        checkFinished()
    }

    /**
     * Offers the first-download store coupons until their popup was shown once or one was
     * collected on this device. An e-coupon popup already queued is kept.
     */
    fun onCouponList(list: List<CouponCheckData>) {
        couponRequested = true
        val now = System.currentTimeMillis()
        val checker = FirstDownloadChecker()
        val firstDownloads = list.filter { checker.isFirstDownload(it.kind) && now in it.startDate..it.endDate }
        if (firstDownloads.isNotEmpty() &&
            PopupDispatcher.couponData == null &&
            !cyteRoPrefs.prefs.getBoolean("com.coupon.is.firstdownload.dialog.showed", false) &&
            !sharePreferences.hasFirstDownloadRecord()
        ) {
            offer(CyteRoMapping.PopupType.FirstDownLoadCoupon, firstDownloads.size, firstDownloads[0])
        }
        checkFinished()
    }

    /**
     * A failed list counts as answered with nothing to offer.
     */
    fun onCyteRoListFailed() {
        cyteRoRequested = true
        checkFinished()
    }

    fun onCouponListFailed() {
        couponRequested = true
        checkFinished()
    }

    private fun offer(type: CyteRoMapping.PopupType, number: Int, data: CouponCheckData?) {
        PopupDispatcher.couponData = type
        PopupDispatcher.couponStatus = number
        PopupDispatcher.couponExtra = data
        popupDispatcher.addPopup(PopupDispatcher.PopupType.Coupon)
    }

    private fun isDrawnAlready(detail: CyteRoDetail): Boolean {
        return cyteRoPrefs.getSharedCyteRoList()?.ShopCyteRoList?.any { shop ->
            shop.CyteRoList?.any { it.Id == detail.Id } == true
        } == true
    }

    /**
     * The coupon step is done when each list that the shop offers has answered.
     */
    private fun checkFinished() {
        val cyteRoDone = cyteRoRequested || !AppConfig.isSectionEnabled(ShopSectionType.CyteRo)
        val couponDone = couponRequested || !AppConfig.isCouponEnabled
        if (cyteRoDone && couponDone) {
            popupDispatcher.cyteroChecked = true
            popupDispatcher.dispatch()
        }
    }

    /**
     * The coupon preferences: the popup flags and, under "com.ecouponshare.promotion", the
     * e-coupons drawn on this device as JSON.
     */
    class CyteRoPrefs(val prefs: SharedPreferences) {
        fun getSharedCyteRoList(): CyteRoShopCyteRoList? {
            val json = prefs.getString("com.ecouponshare.promotion", null) ?: return null
            return GsonProvider.gson.fromJson(json, CyteRoShopCyteRoList::class.java)
        }
    }
}
