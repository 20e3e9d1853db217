/*
 * Turns each invite code detail update into text in the fragment's views. The title and
 * description pass through formatPrice, which bolds currency amounts and renders the text as HTML.
 * The date text is shown as it is. Both rule lists become bulleted text, with a bullet color taken
 * from the fragment's resources.
 */
package app.invitecode.detail

import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.download.BulletColorfulText
import app.download.BulletTextBuilder
import app.res2.ColorRes
import com.torlanix.invitecode.detail.InviteCodeDetailFragment

internal class InviteCodeDetailObserver(
    private val titleView: TextView,
    private val dateTimeView: TextView,
    private val descriptionView: TextView,
    private val rulesView: TextView,
    private val fragment: InviteCodeDetailFragment,
    private val inviterRulesView: TextView
) : Observer<InviteCodeDetailDataWrapper> {
    /**
     * fragment.resources needs the fragment to be attached to a context; otherwise it throws
     * IllegalStateException.
     */
    override fun onChanged(wrapper: InviteCodeDetailDataWrapper) {
        titleView.text = formatPrice(wrapper.title)
        dateTimeView.text = wrapper.dateTime
        descriptionView.text = formatPrice(wrapper.description)
        // Each rule line is formatted on its own and then joined into one bulleted text, using a
        // fresh builder for each list.
        val bulletTextBuilder = BulletTextBuilder()
        rulesView.text = bulletTextBuilder.buildBulletText(
            wrapper.rules.map {
                BulletColorfulText(formatPrice(it), null, true)
            },
            fragment.resources.getColor(ColorRes.cms_color_black_20, null),
            fragment.resources.displayMetrics
        )
        val inviterBulletTextBuilder = BulletTextBuilder()
        inviterRulesView.text = inviterBulletTextBuilder.buildBulletText(
            wrapper.inviterRules.map {
                BulletColorfulText(formatPrice(it), null, true)
            },
            fragment.resources.getColor(ColorRes.cms_color_black_20, null),
            fragment.resources.displayMetrics
        )
    }

    // Rewrites currency amounts in the text; empty input or a failing replacement gives an empty string
    private fun formatPrice(text: String?): CharSequence {
        // Returns early so the regex never runs on null or empty text.
        if (text.isNullOrEmpty()) return ""
        return try {
            // Only the amount after the currency prefix is wrapped in bold; for example "NT$
            // 1,200" becomes "NT$<b> 1,200</b>", shown as HTML.
            HtmlCompat.fromHtml(text.replace("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])".toRegex()) { it.groupValues[1] + "<b>" + it.groupValues[2] + "</b>" }, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
