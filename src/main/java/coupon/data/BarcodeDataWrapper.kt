/*
 * Holds a code string together with a bitmap and its ZXing barcode format.
 */
package coupon.data

import android.graphics.Bitmap

import com.google.zxing.BarcodeFormat

data class BarcodeDataWrapper(val code: String, val barcode: Bitmap, val type: BarcodeFormat)
