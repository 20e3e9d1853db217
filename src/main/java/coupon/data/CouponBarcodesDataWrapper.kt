/*
 * Bundles the coupon barcodes and an optional member barcode with a verify flag and optional shop
 * name and code.
 */
package coupon.data

data class CouponBarcodesDataWrapper(
    val isToVerify: Boolean,
    val couponBarcode: List<BarcodeDataWrapper>,
    val memberBarcode: BarcodeDataWrapper?,
    val shopName: String?,
    val shopCode: String?
)
