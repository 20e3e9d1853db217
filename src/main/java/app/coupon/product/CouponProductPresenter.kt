/*
 * Drives the coupon product screen. It loads coupon detail plus member status, builds a CouponInfo
 * and pushes it to an optional view, then may auto-collect the coupon or fetch categories and
 * products. refresh subscribes loadDetail, whose flatMap goes through CouponPresenterFunction kind
 * 0. drawCoupon collects the coupon and then reloads through kind 1. Each subscription is added to
 * the holder's disposables, so clearing that holder cancels pending requests. Every view call is
 * null-checked, so results that arrive after view is set to null update nothing.
 */
package app.coupon.product

import android.content.Context
import androidx.annotation.VisibleForTesting
import app.config.CouponType
import app.coupon.rx.CouponRepository
import app.cytero.mapping.CyteRoUtil
import app.prefs.RetailStorePrefs
import app.res2.AppContextHolder
import app.res2.PreferenceUtil
import app.resources.StringIds
import app.theme.ScopeUtils
import app.util3.createJob
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import coupon.ticket.store.DisposableHolder
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import sharing.ShareDialogData
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Read from and cleared in the member preferences by handleDetail. A missing value reads as false.
 */
private const val KEY_FIRST_DOWNLOAD_CAN_AUTO_DRAW = "com.cytero.is.firstdownload.can.auto.draw"

class CouponProductPresenter(
    val manager: CouponManager,
    val compositeDisposableHelper: DisposableHolder,
    val source: String?,
    val couponId: Long,
    val shopId: Long,
    val repo: CouponRepository
) : PageLoader
{
    // Pairs the detail with its member status list, as produced by the zip in
    // CouponPresenterFunction kind 0.
    class CouponDetailWithStatus(
            var cyteRoDetail: CyteRoDetail,
            var cyteRoMemberCyteRoStatusList: CyteRoMemberCyteRoStatusList)

    // Assigned by the owner. While it is null, all presenter output is dropped.
    var view: CouponProductView? = null

    // Created on first share and reused as the parent context of every later share coroutine.
    val contextLazy = lazy { createJob() }

    // Holds a PRE_LOAD placeholder until handleDetail stores the first built coupon.
    var coupon = CouponInfo.CouponInfoBuilder()
            .setStatus(CouponInfo.CouponStatus.PRE_LOAD)
            .build()
    // Read only by updateButtons, where any true flag selects the first branch.
    var isLoadingDetail = false
    var isLoadingStatus = false
    var isLoadingProducts = false

    // Both flags must agree. For example, offline=true with online=false is collectable, while
    // offline=true with online=true is not.
    fun isCollectable(coupon: CouponInfo): Boolean {
        return coupon.offline && !coupon.online
    }

    // The cast adapts the untyped function to the flatMap signature. An error from either request
    // reaches the subscriber's error consumer.
    fun loadDetail(): Single<CouponDetailWithStatus> {
        @Suppress("UNCHECKED_CAST")
        return this.repo.getCouponDetail(this.couponId, this.shopId)
                .flatMap(CouponPresenterFunction(this, 0) as Function<CyteRoDetail, Single<CouponDetailWithStatus>>)
    }

    // An unmapped discount type is sent as CYTERO. The collect result feeds kind 1, which reloads
    // the detail. Success goes to CouponLoadConsumer 4 and errors go to 5.
    override fun drawCoupon(coupon: CouponInfo) {
        this.view?.showEmptyView()

        val disposable = this.repo.collectCoupon(this.couponId, coupon.isFirstDownload,
                CyteRoUtil.parseCouponType(coupon.discountTypeDef) ?: CouponType.CYTERO)
                .flatMapSingle(CouponPresenterFunction(this, 1) as Function<String, Single<CouponDetailWithStatus>>)
                .subscribe(CouponLoadConsumer(this, 4), CouponLoadConsumer(this, 5))

        this.compositeDisposableHelper.disposables.add(disposable)
    }

    @VisibleForTesting
    fun updateButtons() {
        if (this.isLoadingProducts || this.isLoadingDetail || this.isLoadingStatus) {
            this.view?.showCategoryDialog()
        } else {
            this.view?.showProgress()
        }
    }

    // Order matters: the coupon is stored and announced first, then the view mode is chosen, then
    // the optional auto draw runs, and finally the category and product load.
    fun handleDetail(detailWithStatus: CouponDetailWithStatus, isLogin: Boolean, couldDraw: Boolean) {
        val newCoupon = this.manager.createCoupon(detailWithStatus.cyteRoDetail, detailWithStatus.cyteRoMemberCyteRoStatusList, Date(), this.source)

        if (CyteRoUtil.isGift(newCoupon.discountTypeDef)) {
            if (newCoupon.isPointExchange) {
                this.view?.setRefreshing(true)
            } else {
                this.view?.setRefreshing(false)
            }
        }

        this.coupon = newCoupon
        this.view?.onCouponUpdated(newCoupon)

        // The reset is skipped for open-card, code and normal coupons, and whenever the source is
        // the shopping-cart argument.
        if (!CouponManager.isOpenCardType(newCoupon.typeDef) &&
                !newCoupon.isCode &&
                !newCoupon.isNormalCoupon &&
                "arg_from_shopping_cart_cytero" != this.source) {
            this.view?.onCategoriesReset()
        }

        // The shopping-cart and point-exchange sources call onLoadStarted instead of showing the
        // coupon detail.
        if ("arg_from_shopping_cart_cytero" == this.source
                || "arg_from_point_exchange" == this.source) {
            this.view?.onLoadStarted()
        } else {
            this.view?.showCouponDetail(newCoupon)
        }

        if (couldDraw) {
            val status = newCoupon.status

            // A non-first-download coupon is drawn unless it is COLLECTED. A first-download coupon
            // is also not drawn in BEFORE_USE_TIME or AFTER_COLLECT_TIME. For example,
            // AFTER_COLLECT_TIME draws when isFirstDownload=false but not when it is true.
            if ((status != CouponInfo.CouponStatus.COLLECTED && !newCoupon.isFirstDownload) ||
                    newCoupon.isFirstDownload && status != CouponInfo.CouponStatus.BEFORE_USE_TIME &&
                            status != CouponInfo.CouponStatus.AFTER_COLLECT_TIME && status != CouponInfo.CouponStatus.COLLECTED) {

                // The first automatic draw of a first-download coupon is skipped once and the flag is cleared
                if (newCoupon.isFirstDownload && this.repo.memberPreferences.preferences!!.getBoolean(KEY_FIRST_DOWNLOAD_CAN_AUTO_DRAW, false)) {
                    PreferenceUtil.saveBooleanPreference(this.repo.memberPreferences.preferences!!, KEY_FIRST_DOWNLOAD_CAN_AUTO_DRAW, false)
                } else {
                    this.drawCoupon(newCoupon)
                }
            }
        }

        // A collectable coupon shows its preview and skips the network loads. Any other coupon
        // fetches categories and products only when isLogin is true.
        if (this.isCollectable(newCoupon)) {
            this.view?.showCouponPreview(newCoupon)
            this.view?.showCategoryList()
            this.view?.hideProgress()
        } else {
            if (isLogin) {
                // The shop ID here comes from the repository, not from the presenter's shopId.
                val disposable = this.repo.getCategories(couponId = this.couponId, shopId = this.repo.shopId,
                        locationId3 = RetailStorePrefs.getInstance(AppContextHolder.getAppContext()).getLocationId3())
                        .subscribe(CouponLoadConsumer(this, 2),
                                CouponLoadConsumer(this, 3))
                this.compositeDisposableHelper.disposables.add(disposable)

                this.loadProducts()
            }
        }
    }

    // A successful detail result goes to CouponDataConsumer with the login flag, and a failure
    // goes to CouponLoadConsumer 1.
    override fun refresh(isLogin: Boolean) {
        this.view?.onInitialLoadFailed()
        val disposable = this.loadDetail().subscribe(
                CouponDataConsumer(this, isLogin),
                CouponLoadConsumer(this, 1))
        this.compositeDisposableHelper.disposables.add(disposable)
    }

    // The type, offset and limit values are passed through unchanged. Results go to
    // CouponDataConsumer and errors go to CouponLoadConsumer 0.
    override fun loadProducts(type: Int, offset: Int, limit: Int, isLogin: Boolean) {
        this.view?.onInitialLoadFailed()
        val disposable = this.repo.getProducts(cyteRoId = this.couponId, type = type, offset = offset, limit = limit,
                shopId = this.repo.shopId,
                locationId3 = RetailStorePrefs.getInstance(AppContextHolder.getAppContext()).getLocationId3())
                .subscribe(CouponDataConsumer(isLogin, this), CouponLoadConsumer(this, 0))
        this.compositeDisposableHelper.disposables.add(disposable)
    }

    override fun triggerShare(context: Context, description: String, link: String, couponId: Long) {
        this.view?.hideLoading()
        // Runs on the IO dispatcher under the lazily created job, so the network call stays off
        // the main thread.
        ScopeUtils.createScope(contextLazy.value.plus(Dispatchers.IO)).launch {
            val shortUrl = try {
                val parameters = DynamicLinkParameters(
                        targetUrl = link,
                        analyticsInfo = AnalyticsInfo(
                                source = context.getString(StringIds.fa_utm_app_sharing),
                                medium = context.getString(StringIds.fa_utm_cpc),
                                campaign = context.getString(StringIds.fa_coupon_detail) + "[-${couponId}]"))

                ShortLinkCreator.createShortLink(dynamicLinkParameters = parameters)
            } catch (e: Exception) {
                // If short link creation fails, the coroutine ends quietly and no share dialog
                // appears.
                return@launch
            }
            try {
                // Switches to Main because the view and dialog must be touched on the UI thread.
                // Any exception thrown here is swallowed.
                withContext(Dispatchers.Main) {
                    this@CouponProductPresenter.view?.showLoading()
                    ShareDialogData.Builder()
                            .setTitle(description)
                            .setLink(shortUrl)
                            .build()
                            .show(context)
                }
            } catch (e: Exception) { }
        }
    }
}
