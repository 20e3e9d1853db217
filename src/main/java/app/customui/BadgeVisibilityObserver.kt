/*
 * Writes an observed value onto a badge. For type 0 the value is a Boolean: true shows the text
 * "N" with style 1, then refreshes and redraws the badge, while false clears the text. For any
 * other type the value is set directly as the count.
 */
package app.customui

import androidx.lifecycle.Observer
import app.util3.Badge
import app.util3.BadgeView

class BadgeVisibilityObserver(private val badge: Badge?, private val type: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        when (type) {
            0 -> {
                val isVisible = o as Boolean
                if (isVisible) {
                    (badge as BadgeView).run {
                        badgeText = "N"
                        badgeStyle = 1
                        refreshBadge()
                        invalidate()
                    }
                } else
                    (badge as BadgeView).showText(null)
            }
            else -> (badge as BadgeView).setCount(o as Int)
        }
    }
}
