/*
 * Renders one of a coupon's several codes as a barcode through the view model, in the format named
 * by barCodeType.
 */
package app.coupon.offline

import com.google.zxing.BarcodeFormat
import coupon.data.BarcodeDataWrapper

internal class ItemBarcodeLambda(
    private val viewModel: CouponOfflineUseViewModel,
    private val code: String,
    private val barCodeType: String,
) {
    suspend operator fun invoke(): BarcodeDataWrapper? {
        return viewModel.generateBarcode(
            code = code,
            format = BarcodeFormat.valueOf(barCodeType),
        )
    }
}
