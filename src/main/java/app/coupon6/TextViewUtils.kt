/*
 * Sets a TextView's text from a format string applied to leading arguments.
 */
package app.coupon6

import android.widget.TextView
import java.util.Arrays

object TextViewUtils {

    fun setFormattedText(args: Array<Any?>, count: Int, format: String, valueName: String, view: TextView) {
        // copyOf keeps the first count args, padding with nulls when count exceeds args.size.
        view.text = String.format(format, *Arrays.copyOf(args, count))
    }
}
