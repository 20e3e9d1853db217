package textstyle

import android.text.TextUtils
import android.widget.TextView

/**
 * Styles an action bar title: one line, cut with an ellipsis at the end.
 */
object TextStyleHelper {
    fun applyStyle(text: TextView) {
        text.setSingleLine()
        text.ellipsize = TextUtils.TruncateAt.END
    }
}
