package app.coupon.offline

import android.content.Context
import barcode.BarcodeEncodeTask
import barcode.BarcodeGenerator
import com.google.zxing.BarcodeFormat

class CouponBarcodeHelper(private val context: Context) {
    /**
     * Created lazily on first access, so constructing the helper does not build a generator.
     */
    private val barcodeHelper by lazy {
        BarcodeGenerator()
    }

    /**
     * Encodes code as a barcode of the named format off the main thread, as wide as the screen (a
     * QR code square, other formats a third as high); the result reaches callback with code 8.
     */
    fun generateBarcode(code: String, format: String, callback: BarcodeEncodeTask.Callback) {
        val width = context.resources.displayMetrics.widthPixels
        val height = if (format == BarcodeFormat.QR_CODE.name) width else width / 3
        barcodeHelper.generate(code, format, width, height, BARCODE_RESULT_CODE, callback)
    }

    companion object {
        /**
         * The code BarcodeResultCallback takes as a finished barcode.
         */
        const val BARCODE_RESULT_CODE = 8
    }
}
