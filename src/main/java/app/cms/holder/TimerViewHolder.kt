/*
 * Shows a days, hours, minutes and seconds countdown for an activity. bind colours the four digit
 * views, sets padding, stores the start and end times in fields, then calls updateCountdown with
 * the current clock. updateCountdown reads only those fields and the time it is given. It
 * collapses the timer layout to zero height before the start or after the end, and otherwise shows
 * it and pushes the remaining time into each digit view. It can be called again with a later time,
 * but only after bind has stored the times.
 */
package app.cms.holder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.cms2.CmsActivityAItem
import app.res.ColorResources
import app.resources.ViewIds
import app.theme.ThemeColorKey
import app.theme.ThemeManager
import com.torlanix.views.timer.TimerView
import java.util.concurrent.TimeUnit

class TimerViewHolder(
    itemView: View,
) : BaseViewHolder<CmsActivityAItem>(itemView) {
    /**
     * These hold milliseconds compared against System.currentTimeMillis(). They start at 0 and are
     * overwritten on every bind.
     */
    private var startTime = 0L
    private var endTime = 0L

    private val layout: ConstraintLayout = itemView.findViewById(ViewIds.cms_timer)
    private val daysView: TimerView = itemView.findViewById(ViewIds.cms_timer_days)
    private val hoursView: TimerView = itemView.findViewById(ViewIds.cms_timer_hours)
    private val minutesView: TimerView = itemView.findViewById(ViewIds.cms_timer_minutes)
    private val secondsView: TimerView = itemView.findViewById(ViewIds.cms_timer_seconds)

    override fun bind(data: CmsActivityAItem) {
        val textColor: Int
        val backgroundColor: Int
        // A null or empty background colour falls back to the theme colour. A non-empty value goes
        // to Color.parseColor, which throws for strings it cannot parse.
        if (data.detail.backgroundColor.isNullOrEmpty()) {
            backgroundColor = ThemeManager.getInstance().getThemeColor()
            daysView.setBackgroundColor(backgroundColor)
            hoursView.setBackgroundColor(backgroundColor)
            minutesView.setBackgroundColor(backgroundColor)
            secondsView.setBackgroundColor(backgroundColor)
        } else {
            backgroundColor = Color.parseColor(data.detail.backgroundColor)
            daysView.setBackgroundColor(backgroundColor)
            hoursView.setBackgroundColor(backgroundColor)
            minutesView.setBackgroundColor(backgroundColor)
            secondsView.setBackgroundColor(backgroundColor)
        }

        // A null or empty text colour falls back to the theme's sub theme colour, with
        // ColorResources.default_sub_theme_color passed as its default.
        if (data.detail.textColor.isNullOrEmpty()) {
            textColor = ThemeManager.getInstance().getColor(ThemeColorKey.subThemeColor.name, ColorResources.default_sub_theme_color)
            daysView.setTextColor(textColor)
            hoursView.setTextColor(textColor)
            minutesView.setTextColor(textColor)
            secondsView.setTextColor(textColor)
        } else {
            textColor = Color.parseColor(data.detail.textColor)
            daysView.setTextColor(textColor)
            hoursView.setTextColor(textColor)
            minutesView.setTextColor(textColor)
            secondsView.setTextColor(textColor)
        }

        val spaceInfo = data.spaceInfo
        val enabled = data.enabled
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
        // The defaults are 10 horizontally and 5 vertically through DpConverter. They hold unless
        // spacing is "custom".
        var left = DpConverter.dpToPx(itemView, 10f)
        var right = DpConverter.dpToPx(itemView, 10f)
        var top = DpConverter.dpToPx(itemView, 5f)
        var bottom = DpConverter.dpToPx(itemView, 5f)
        val screenHeight = itemView.resources.displayMetrics.heightPixels
        val screenWidth = itemView.resources.displayMetrics.widthPixels

        if (spaceInfo.spacingSetting.equals("custom", ignoreCase = true)) {
            bottom = spaceInfo.paddingBottom?.let { PercentUtils.scaleValue(it, screenHeight, 100) } ?: bottom
            top = spaceInfo.paddingTop
                ?.toInt()
                ?.takeIf { !enabled }
                ?.let {
                    // Top is a plain percentage of the screen height, truncated by integer
                    // division: 3 on a 2,340 px screen gives 7,020 / 100 = 70 px. It is skipped
                    // while the item is enabled.
                    it * screenHeight / 100
                } ?: top
            left = spaceInfo.paddingLeft?.let { PercentUtils.scaleValue(it, screenWidth, 100) } ?: left
            right = spaceInfo.paddingRight?.let { PercentUtils.scaleValue(it, screenWidth, 100) } ?: right
        }

        itemView.setPadding(left, top, right, bottom)

        // Null times become 0. A start of 0 never delays the timer, and an end of 0 is already
        // past, so the timer collapses.
        startTime = data.detail.startTime ?: 0L
        endTime = data.detail.endTime ?: 0L

        updateCountdown(System.currentTimeMillis(), true)
    }

    fun updateCountdown(now: Long, animate: Boolean) {
        val layoutParams = layout.layoutParams
        when {
            // A start still in the future wins over the other branches and hides the timer even
            // though the end has not passed.
            startTime > now -> {
                layoutParams.height = 0
                layout.layoutParams = layoutParams
            }
            endTime - now > 0 -> {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layout.layoutParams = layoutParams

                // The remainder is split by peeling off whole units in turn. For example,
                // 90,061,000 ms gives 1 day, leaving 3,661,000 ms for 1 hour, then 61,000 ms for 1
                // minute, then 1,000 ms for 1 second.
                val ms = endTime - now
                val days = TimeUnit.MILLISECONDS.toDays(ms)
                val hours = TimeUnit.MILLISECONDS.toHours(ms - TimeUnit.DAYS.toMillis(days))
                val minutes = TimeUnit.MILLISECONDS.toMinutes(ms - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
                val seconds = TimeUnit.MILLISECONDS.toSeconds(ms - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

                daysView.updateTime(days, animate)
                hoursView.updateTime(hours, animate)
                minutesView.updateTime(minutes, animate)
                secondsView.updateTime(seconds, animate)
            }
            else -> {
                // This branch also covers end equal to now, because the middle branch needs a
                // strictly positive remainder.
                layoutParams.height = 0
                layout.layoutParams = layoutParams
            }
        }
    }
}
