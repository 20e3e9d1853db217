/*
 * Turns BarcodeEncodeTask's callback into the result of a suspended coroutine. Each callback path
 * resumes the continuation once: a BarcodeDataWrapper holding the bitmap, the code and the format
 * given at construction, or null. Only type 8 with a non-null bitmap yields a barcode. Every other
 * type, a null bitmap and onError all give null.
 */
package app.coupon.offline

import android.graphics.Bitmap
import barcode.BarcodeEncodeTask
import com.google.zxing.BarcodeFormat
import coupon.data.BarcodeDataWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BarcodeResultCallback(
    private val continuation: Continuation<BarcodeDataWrapper?>,
    private val format: BarcodeFormat,
) : BarcodeEncodeTask.Callback {

    override fun onSuccess(bitmap: Bitmap?, code: String, type: Int) {
        // 8 is the BARCODE_RESULT_CODE that CouponBarcodeHelper passes in. For example, type 8
        // with a null bitmap skips the return and reaches the null resume at the end.
        when (type) {
            8 -> {
                if (bitmap != null) {
                    continuation.resume(
                        BarcodeDataWrapper(
                            code = code,
                            barcode = bitmap,
                            type = format,
                        )
                    )
                    return
                }
            }
            else -> {
                continuation.resume(null)
                return
            }
        }
        continuation.resume(null)
    }


    override fun onError(content: String?, errorType: Int) {
        continuation.resume(null)
    }
}
