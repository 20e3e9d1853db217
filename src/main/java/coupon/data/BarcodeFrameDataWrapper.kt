/*
 * Groups the barcode views of one frame with their BarcodeType, a verify flag and an optional shop
 * title and shop code.
 */
package coupon.data

import coupon.offline.BarcodeType
import coupon.offline.CouponBarcodeView

data class BarcodeFrameDataWrapper(
    val isToVerify: Boolean,
    val barcodes: List<CouponBarcodeView>,
    val barcodeType:BarcodeType,
    val shopTitle: String?,
    val shopCode: String?
)
