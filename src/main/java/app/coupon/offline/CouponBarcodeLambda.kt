/*
 * Renders the single coupon code as a barcode through the view model, using the ZXing format named
 * by barCodeType.
 */
package app.coupon.offline

import com.google.zxing.BarcodeFormat
import coupon.data.BarcodeDataWrapper

internal class CouponBarcodeLambda(
    private val viewModel: CouponOfflineUseViewModel,
    private val coupon: String,
    private val barCodeType: String,
) {
    suspend operator fun invoke(): BarcodeDataWrapper? {
        return viewModel.generateBarcode(
            code = coupon,
            format = BarcodeFormat.valueOf(barCodeType),
        )
    }
}
