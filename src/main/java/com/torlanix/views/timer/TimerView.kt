/*
 * Shows a two-digit countdown value with a unit label, where each digit that changes slides out
 * its former value and slides in its new one. The unit type comes from the XML attribute in init,
 * picks the label text, and decides in updateTime which digit counts as the one before a given
 * digit. Each digit place has three text views: a resting one, shown while the digit is unchanged,
 * and a top and a below one that carry the slide, with the two Animation objects shared across
 * both places. Color changes go through setBackgroundColor and setTextColor.
 */
package com.torlanix.views.timer

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.AnimRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.res2.StyleableRes
import app.theme.DisplayUtils
import app.theme.ThemeManager
import timerlookup.BelowTensDigitLookup
import timerlookup.BelowUnitsDigitLookup
import timerlookup.TensDigitLookup
import timerlookup.TimeUnitLookup
import timerlookup.TimerBackgroundLookup
import timerlookup.TopTensDigitLookup
import timerlookup.TopUnitsDigitLookup
import timerlookup.UnitsDigitLookup

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflating with attachToRoot true adds the layout's children to this view, and the returned
     * view is this view itself; it must run before init, which reads those children.
     */
    private var rootView: View = LayoutInflater.from(context).inflate(LayoutRes2.timer_view, this, true)

    /**
     * Each lazy runs its lookup object once, on first read, and keeps the resulting child view;
     * the getter beside it only unwraps the lazy.
     */
    private val topTensDigit: Lazy<TextView> = lazy(TopTensDigitLookup(this))
    private val tensDigitTop: TextView get() = topTensDigit.value
    private val belowTensDigit: Lazy<TextView> = lazy(BelowTensDigitLookup(this))
    private val tensDigitBelow: TextView get() = belowTensDigit.value
    private val tensDigit: Lazy<TextView> = lazy(TensDigitLookup(this))
    private val tensDigitText: TextView get() = tensDigit.value
    private val topUnitsDigit: Lazy<TextView> = lazy(TopUnitsDigitLookup(this))
    private val unitsDigitTop: TextView get() = topUnitsDigit.value
    private val belowUnitsDigit: Lazy<TextView> = lazy(BelowUnitsDigitLookup(this))
    private val unitsDigitBelow: TextView get() = belowUnitsDigit.value
    private val unitsDigit: Lazy<TextView> = lazy(UnitsDigitLookup(this))
    private val unitsDigitText: TextView get() = unitsDigit.value
    private val timeUnitView: Lazy<TextView> = lazy(TimeUnitLookup(this))
    private val timeUnit: TextView get() = timeUnitView.value
    private val timerBackground: Lazy<ConstraintLayout> = lazy(TimerBackgroundLookup(this))
    private val timerBg: ConstraintLayout get() = timerBackground.value

    /**
     * Loaded once per view; the tens and units pairs start these same instances, so the two places
     * animate together when both change.
     */
    private var pushUpOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, AnimRes.push_up_out)
    private var pushUpInAnimation: Animation =
        AnimationUtils.loadAnimation(context, AnimRes.push_up_in)

    /**
     * Stays null when no attributes are passed, which makes init throw.
     */
    private var unitType: UnitType? = null


    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableRes.TimerView)
            // The attribute is read as a string and parsed to an index into UnitType.values(); an
            // absent value selects index 0, while text that is not a number or an index past the
            // last constant throws.
            unitType = UnitType.values()[typedArray.getString(StyleableRes.TimerView_unitType)?.toInt() ?: 0]
            typedArray.recycle()
        }
        when (unitType) {
            UnitType.Second -> timeUnit.text = context.getString(StringIds.time_unit_second)
            UnitType.Minute -> timeUnit.text = context.getString(StringIds.time_unit_minute)
            UnitType.Hour -> timeUnit.text = context.getString(StringIds.time_unit_hour)
            UnitType.Day -> timeUnit.text = context.getString(StringIds.time_unit_day)
            null -> throw RuntimeException("Please provide unit type for this view")
        }
        // Goes through the overridden setBackgroundColor below, so the theme color lands on the
        // rounded inner background and on the unit label.
        setBackgroundColor(ThemeManager.getInstance().getThemeColor())
    }

    /**
     * update is formatted with at least two digits and only its first two characters are used: 7
     * gives tens 0 and units 7, while 123 gives 1 and 2.
     */
    fun updateTime(update: Long, shouldInitText: Boolean) {
        val newTensDigitText =
            String.format("%02d", update)[0].toString()
        val newUnitsDigitText =
            String.format("%02d", update)[1].toString()
        // With shouldInitText the resting views already hold the new digits, so both comparisons
        // below find them equal and take the branches that stop any animation without sliding.
        if (shouldInitText) {
            tensDigitText.text = newTensDigitText
            unitsDigitText.text = newUnitsDigitText

            tensDigitText.visibility = View.VISIBLE
            tensDigitTop.visibility = View.GONE
            tensDigitBelow.visibility = View.GONE

            unitsDigitText.visibility = View.VISIBLE
            unitsDigitTop.visibility = View.GONE
            unitsDigitBelow.visibility = View.GONE
        }
        // On a change the top digit slides out with the preceding value and the below digit slides in with the new one.
        if (tensDigitText.text.toString() != newTensDigitText) {
            tensDigitText.visibility = View.GONE
            tensDigitTop.visibility = View.VISIBLE
            tensDigitBelow.visibility = View.VISIBLE
            tensDigitText.text = newTensDigitText
            // For seconds and minutes the top view shows the digit that came before in a
            // countdown, wrapping 5 to 0: going from 40 to 39, the new tens 3 puts 4 on top and 3
            // below, and going from 00 to 59 puts 0 on top and 5 below.
            val digitInt = Integer.parseInt(newTensDigitText)
            when (unitType) {
                UnitType.Second, UnitType.Minute -> {
                    val next = if (digitInt != 5) digitInt + 1 else 0
                    tensDigitTop.text = next.toString()
                    tensDigitBelow.text = digitInt.toString()
                }
                UnitType.Hour -> {
                    val next = if (digitInt != 2) digitInt + 1 else 0
                    tensDigitTop.text = next.toString()
                    tensDigitBelow.text = digitInt.toString()
                    // This second assignment replaces the texts set just above, so only next2 is
                    // shown for hours: a wrap after 2, falling back to next.
                    val next2 = if (digitInt != 2) digitInt + 1 else next
                    tensDigitTop.text = next2.toString()
                    tensDigitBelow.text = digitInt.toString()
                }
                UnitType.Day -> {
                    val next = if (digitInt != 5) digitInt + 1 else 0
                    tensDigitTop.text = next.toString()
                    tensDigitBelow.text = digitInt.toString()
                }
                null -> {
                }
            }
            tensDigitTop.startAnimation(pushUpOutAnimation)
            tensDigitBelow.startAnimation(pushUpInAnimation)
        } else {
            // An unchanged digit clears any running slide and shows the resting view again, hiding
            // the two sliding views.
            tensDigitTop.clearAnimation()
            tensDigitBelow.clearAnimation()
            tensDigitText.visibility = View.VISIBLE
            tensDigitTop.visibility = View.GONE
            tensDigitBelow.visibility = View.GONE
        }

        if (unitsDigitText.text.toString() != newUnitsDigitText) {
            unitsDigitText.visibility = View.GONE
            unitsDigitTop.visibility = View.VISIBLE
            unitsDigitBelow.visibility = View.VISIBLE
            unitsDigitText.text = newUnitsDigitText
            // Same rule for the units place with a wrap from 9 to 0: going from 40 to 39 puts 0 on
            // top and 9 below.
            val digitInt = Integer.parseInt(newUnitsDigitText)
            when (unitType) {
                UnitType.Second, UnitType.Minute -> {
                    val next = if (digitInt != 9) digitInt + 1 else 0
                    unitsDigitTop.text = next.toString()
                    unitsDigitBelow.text = digitInt.toString()
                }
                UnitType.Hour -> {
                    val next = if (digitInt != 4) digitInt + 1 else 0
                    unitsDigitTop.text = next.toString()
                    unitsDigitBelow.text = digitInt.toString()
                    val next2 = if (digitInt != 9) digitInt + 1 else next
                    unitsDigitTop.text = next2.toString()
                    unitsDigitBelow.text = digitInt.toString()
                }
                UnitType.Day -> {
                    val next = if (digitInt != 9) digitInt + 1 else 0
                    unitsDigitTop.text = next.toString()
                    unitsDigitBelow.text = digitInt.toString()
                }
                null -> {
                }
            }
            unitsDigitTop.startAnimation(pushUpOutAnimation)
            unitsDigitBelow.startAnimation(pushUpInAnimation)
        } else {
            unitsDigitTop.clearAnimation()
            unitsDigitBelow.clearAnimation()
            unitsDigitText.visibility = View.VISIBLE
            unitsDigitTop.visibility = View.GONE
            unitsDigitBelow.visibility = View.GONE
        }
    }

    /**
     * Overrides the View method: the color fills a GradientDrawable with 3 dp rounded corners set
     * on the inner background view, not on this layout, and the unit label gets the same color as
     * a plain background.
     */
    override fun setBackgroundColor(newColor: Int) {
        val bg = GradientDrawable().apply {
            cornerRadius =
                DisplayUtils.dpToPx(3f, context.resources.displayMetrics).toFloat()
            setColor(newColor)
        }
        timerBg.background = bg

        timeUnit.setBackgroundColor(newColor)
    }

    /**
     * Covers the sliding top and below views as well, so the color stays the same while a digit
     * animates.
     */
    fun setTextColor(@ColorInt newTextColor: Int) {
        tensDigitText.setTextColor(newTextColor)
        tensDigitTop.setTextColor(newTextColor)
        tensDigitBelow.setTextColor(newTextColor)
        unitsDigitText.setTextColor(newTextColor)
        unitsDigitTop.setTextColor(newTextColor)
        unitsDigitBelow.setTextColor(newTextColor)
        timeUnit.setTextColor(newTextColor)
    }
}
