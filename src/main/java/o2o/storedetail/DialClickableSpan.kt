/*
 * A clickable span that opens the dialer with the tapped TextView's whole text as the number. It
 * shows a long toast instead when no app can handle the dial intent.
 */
package o2o.storedetail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.res.StringResources
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment

class DialClickableSpan(val fragment: O2OStoreDetailFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Only TextView widgets are handled, so a click on any other view does nothing.
        when (widget) {
            is TextView -> {
                val phoneNumberToDial = widget.text
                // The !! throws if the fragment has no activity when the span is tapped.
                val context: Context = fragment.activity!!
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // Text that already contains tel: is parsed as it is; otherwise the prefix is
                    // added, so 12345 becomes tel:12345.
                    data = if (phoneNumberToDial.toString().contains("tel:")) {
                        Uri.parse(phoneNumberToDial.toString())
                    } else {
                        Uri.parse("tel:$phoneNumberToDial")
                    }
                }

                // The resolve check avoids calling startActivity when no activity matches the dial
                // intent.
                if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    context.startActivity(intent)
                } else {
                    val message = context.getString(StringResources.no_dialing_function_message)
                    Toast.makeText(
                        context.applicationContext,
                        message,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The link color is set before super, because super uses linkColor as the text color and
        // adds an underline.
        ds.linkColor = Color.parseColor("#428bca")
        super.updateDrawState(ds)
    }
}
