/*
 * Builds a countdown label: a localized prefix followed by the hours, minutes and seconds left
 * until expiry, each as a zero-padded field joined by " : ", with the whole text tinted by one red
 * foreground span.
 */
package app.shoppingcart.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.resources.ColorRes
import app.resources.StringIds
import app.text.spans.appendSpans

object CountdownFormatter {

    @SuppressLint("DefaultLocale")
    fun formatCountdown(context: Context, expireTime: Long, currentTime: Long): CharSequence {
        val countdown = StringBuilder().apply {
            append(context.getString(StringIds.shoppingcart_coupon_selector_expire_time_countdown))
            var hours = 0
            var minutes = 0
            var seconds = 0

            // When the expiry time is already past, every field stays zero, so the label shows 00
            // : 00 : 00 rather than negative values.
            if (expireTime >= currentTime) {
                // Milliseconds are truncated to whole seconds. For example, 3,725,000 ms gives
                // 3725 s, which splits into minutes 62 and seconds 5, and then into hours 1 and
                // minutes 2; hours are not capped at 24.
                val value = (expireTime - currentTime) / 1000
                minutes = value.div(60).toInt()
                seconds = value.rem(60).toInt()
                hours = minutes / 60
                minutes %= 60
            }

            append(String.format("%02d : %02d : %02d", hours, minutes, seconds))
        }.toString()
        return SpannableStringBuilder().also { builder ->
            builder.appendSpans(
                countdown, ForegroundColorSpan(context.getColor(ColorRes.cms_color_regularRed))
            )
        }
    }
}
