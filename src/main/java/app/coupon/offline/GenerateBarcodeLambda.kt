/*
 * Generates every barcode for offline coupon use and publishes them to the view model as one
 * result. The member barcode and each coupon barcode run as concurrent async jobs in the caller's
 * scope, and barcodeResult is set only after all of them finish. Coupons flagged with multiple
 * barcodes contribute one barcode per non-blank code, up to three; others contribute their coupon
 * code if it is non-empty.
 */
package app.coupon.offline

import coupon.data.BarcodeDataWrapper
import coupon.data.CouponBarcodesDataWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class GenerateBarcodeLambda(
    private val params: CouponOfflineUseViewModel.OfflineUseApiDataWrapper,
    private val viewModel: CouponOfflineUseViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val couponOffline = params.couponOffline
        // Started before the item jobs so that it overlaps with them.
        val memberBarcode: Deferred<BarcodeDataWrapper?> = scope.async {
            MemberBarcodeLambda(couponOffline, viewModel)()
        }
        val itemBarcodes: MutableList<Deferred<BarcodeDataWrapper?>> = mutableListOf()
        val barcodeType: String = couponOffline.barCodeType
        if (couponOffline.hasMultipleBarcodes) {
            // One barcode for each non-blank code of the coupon
            val barcodeOptions = listOf(couponOffline.firstBarcode, couponOffline.secondBarcode, couponOffline.thirdBarcode)
            barcodeOptions.forEach { barcode ->
                if (!barcode.isBlank()) {
                    itemBarcodes += scope.async {
                        ItemBarcodeLambda(
                            viewModel,
                            barcode,
                            barcodeType
                        )()
                    }
                }
            }
        } else {
            // A null or empty coupon code adds no job.
            couponOffline.couponCode?.takeIf { it.isNotEmpty() }?.let {
                itemBarcodes += scope.async {
                    CouponBarcodeLambda(
                        viewModel,
                        it,
                        barcodeType
                    )()
                }
            }
        }

        // Null results are dropped, so couponBarcode may be empty and memberBarcode may be null.
        viewModel.barcodeResult.value = CouponBarcodesDataWrapper(
            isToVerify = viewModel.couponInfo.isDetail(),
            couponBarcode = itemBarcodes.awaitAll().filterNotNull(),
            memberBarcode = memberBarcode.await(),
            shopName = params.storeDetail?.name,
            shopCode = params.storeDetail?.outerLocationCode,
        )
    }
}
