/*
 * Loads an offline coupon's data for a screen and publishes it through LiveData fields.
 * loadOfflineUseData drives the flow: it marks loading, reuses or loads the display data, fetches
 * the coupon by one of two repository paths, fills the header outside the detail view, generates
 * barcodes and only then stores the display data. Each fetched coupon passes through
 * toOfflineDataWrapper, which may attach one store record. A failure is sent once through
 * errorEvent, and loading is finished either way.
 */
package app.coupon.offline

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.module.coupon.model.CouponOffline
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.ui.use.offline.LoadingState
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import coupon.data.BarcodeDataWrapper
import coupon.data.CouponBarcodesDataWrapper
import coupon.data.CouponVerifiedDetailDataWrapper
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class CouponOfflineUseViewModel internal constructor(
    val couponInfo: CouponInfoDataWrapper,
    data: CouponOfflineDisplayData?,
    internal val repo: CouponOfflineUseRepo,
    private val barcodeGenerator: CouponBarcodeHelper,
) : ViewModel() {
    val headerState = MutableLiveData<CouponVerifiedDetailDataWrapper?>(null)
    /**
     * Starts with the value passed in; when it is non-null, loadOfflineUseData skips the
     * CouponDataLoader step.
     */
    val displayData = MutableLiveData<CouponOfflineDisplayData?>(data)
    val barcodeResult = MutableLiveData<CouponBarcodesDataWrapper?>()
    val errorEvent = MutableLiveData<CouponVerifyException?>(null)
    val loadingState = MutableLiveData<LoadingState>()

    data class OfflineUseApiDataWrapper(
        var couponOffline: CouponOffline,
        var storeDetail: LocationListDataList? = null,
    )

    internal suspend fun generateBarcode(code: String, format: BarcodeFormat): BarcodeDataWrapper? {
        // The coroutine stays suspended until BarcodeResultCallback resumes the continuation,
        // turning the generator's callback into a suspending call.
        return suspendCoroutine { continuation ->
            val scopeFormat = format.name
            barcodeGenerator.generateBarcode(code, scopeFormat, BarcodeResultCallback(continuation, format))
        }
    }

    private fun finishLoading() {
        loadingState.value = LoadingState.FinishLoading
    }

    private suspend fun fetchOfflineCoupon(): OfflineUseApiDataWrapper {
        return repo.getCouponBarcode(
            couponInfo.campaignType,
            couponInfo.couponId,
            couponInfo.couponSlaveId,
            couponInfo.isDetail(),
        ).toOfflineDataWrapper()
    }

    private suspend fun fetchOfflineCouponData(): OfflineUseApiDataWrapper {
        // Case is ignored, so "COUPON" also takes the shop-coupon path.
        return if (couponInfo.campaignType.equals("Coupon", ignoreCase = true)) {
            repo.verifyShopCoupon(couponInfo.couponId)
        } else {
            repo.verifyCoupon(
                couponInfo.couponId,
                couponInfo.couponSlaveId,
            )
        }.toOfflineDataWrapper()
    }

    private suspend fun CouponOffline.toOfflineDataWrapper() =
        OfflineUseApiDataWrapper(this).apply {
            // A storeIds of 0 skips the lookup and leaves storeDetail null; otherwise the first
            // returned record is kept, or null if the list is empty.
            if (storeIds > 0) {
                val storeIdList = listOf(storeIds)
                storeDetail = repo.getLocationDetailList(storeIdList).firstOrNull()
            }
        }

    private fun handleFetchError(throwable: Throwable) {
        val convertedException =
            (throwable as? CouponVerifyException) ?: repo.errorFactories.androidOfflineUsePageException
        errorEvent.value = convertedException
        // Clearing right after dispatch makes errorEvent a one-time event, so an observer
        // attaching later does not get the same error again.
        errorEvent.value = null
    }

    fun loadOfflineUseData() {
        viewModelScope.launch {
            try {
                loadingState.value = LoadingState.Loading
                val displayData = this@CouponOfflineUseViewModel.displayData.value
                    ?: coroutineScope { CouponDataLoader(this@CouponOfflineUseViewModel).load() }

                val couponOfflineData = if (displayData.isAppVerification && couponInfo.isDetail()) {
                    fetchOfflineCouponData()
                } else {
                    fetchOfflineCoupon()
                }
                // The header is filled only outside the detail view. hasExchangeLocationId follows the same
                // positive store id rule as the store lookup.
                if (!couponInfo.isDetail()) {
                    headerState.value = couponOfflineData.couponOffline.run {
                        CouponVerifiedDetailDataWrapper(
                            storeName = usingStore,
                            timeInfo = expireTime.timeLong,
                            hasExchangeLocationId = storeIds > 0,
                        )
                    }
                }

                // coroutineScope returns only after all child coroutines finish, and a failure
                // inside reaches the catch below.
                coroutineScope { GenerateBarcodeLambda(couponOfflineData, this@CouponOfflineUseViewModel)(this) }
                // Stored only after every step succeeds, so a failed load keeps the previous value
                // and a later call loads again.
                this@CouponOfflineUseViewModel.displayData.value = displayData
            } catch (throwable: Throwable) {
                ErrorHandler.handleError(throwable)
                handleFetchError(throwable)
            } finally {
                finishLoading()
            }
        }
    }
}
