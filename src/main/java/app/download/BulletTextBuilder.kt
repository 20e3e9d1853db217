/*
 * Joins text items into one styled string, one item per line, giving each item a foreground color
 * and, if it asks, a bullet span.
 */
package app.download

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import app.text.spans.BulletSpan
import app.theme.DisplayUtils

class BulletTextBuilder {
    fun buildBulletText(
        bulletColorfulRuleTexts: List<BulletColorfulText>,
        @ColorInt defaultColor: Int,
        displayMetrics: DisplayMetrics,
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        bulletColorfulRuleTexts.forEachIndexed { index, item ->
            if (item.Text.isNotEmpty()) {
                val startIndex = spannableStringBuilder.length
                val color = item.Color ?: defaultColor
                spannableStringBuilder.append(item.Text)
                // Every item but the last index gets a newline, which falls inside its spans; if
                // the last items are empty, a trailing newline is left.
                if (index < bulletColorfulRuleTexts.size - 1) {
                    spannableStringBuilder.append("\n")
                }
                if (item.isBulleted) {
                    // With INCLUSIVE_EXCLUSIVE, text later inserted at the item's start falls
                    // inside the bullet span; the 4 dp and 1.5 dp sizes become pixels through the
                    // given metrics.
                    spannableStringBuilder.setSpan(
                        BulletSpan(
                            DisplayUtils.dpToPx(4.0f, displayMetrics),
                            color,
                            DisplayUtils.dpToPx(1.5f, displayMetrics)
                        ),
                        startIndex,
                        spannableStringBuilder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // Example: items "a" and "b" give "a\nb", with spans over 0 to 2 and 2 to 3.
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableStringBuilder
    }
}
