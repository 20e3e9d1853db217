package app.ui.bubble

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Turns HTML text into styled text for a TextView; links stay as URL spans.
 */
class HtmlParser {

    fun parse(html: String?): Spanned =
        HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
