/*
 * Observes a value, treats it as an Int count and passes it to BadgeManager.updateBadge, which
 * turns it into what the badge shows for the given mode. For any type other than 0 it also
 * rewrites the badge target view's content description.
 */
package app.customui

import androidx.lifecycle.Observer
import app.resources.StringIds
import app.util3.Badge
import app.util3.BadgeView
import com.torlanix.data.model.customui.type.BadgeMode

class BadgeCountObserver(private val manager: BadgeManager, private val badge: Badge, private val mode: BadgeMode, private val type: Int) : Observer<Any> {
    override fun onChanged(o: Any) {
        when (type) {
            0 -> manager.updateBadge(badge, mode, o as Int)
            else -> {
                val count = o as Int
                manager.updateBadge(badge, mode, count)
                val view = (badge as BadgeView)!!.targetView
                val context = view!!.context
                val strFormat = context.getString(
                    StringIds.content_des_fav_button_badge)
                // This uses the raw count, not the mode-adjusted value, so a Dot badge still
                // announces the number.
                view.contentDescription = String.format(strFormat,
                        count.toString())
            }
        }
    }

}
