package app.coupon.offline

import android.content.Context
import barcode.BarcodeGenerator

class CouponBarcodeHelper(private val context: Context) {
    /**
     * Created lazily on first access, so constructing the helper does not build a generator.
     */
    private val barcodeHelper by lazy {
        BarcodeGenerator()
    }
}
