/*
 * Inflates a vertical holder and, once at construction, puts the barcode bitmap in its image view
 * and the code in its text view.
 */
package coupon.offline

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import resources.R

class CouponBarcodeView @JvmOverloads constructor(
    barcode: Bitmap,
    code: String,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 1
) : LinearLayout(context, null, defStyleAttr) {

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.coupon_offline_use_barcode_holder, this, true)

        // The !! throws if the inflated layout lacks either view id, and the class offers no way
        // to change the bitmap or code later.
        findViewById<ImageView>(R.id.coupon_offline_coupon_barcode)!!.setImageBitmap(barcode)
        findViewById<TextView>(R.id.coupon_offline_coupon_code)!!.text = code
    }
}
