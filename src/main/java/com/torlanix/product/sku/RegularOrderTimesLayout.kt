/*
 * Provides an input for how many times a regular order repeats, tied to a LiveData count. setData
 * stores the limit and the count, observes the count through onPeriodTimesChanged, and attaches
 * the text watcher. onPeriodTimesChanged writes the text with the watcher paused. It then shows or
 * hides the alarm by launching a lambda in a scope obtained for this layout. The keyboard is
 * hidden when the view detaches or stops being visible.
 */
package com.torlanix.product.sku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import app.download.findViewInView as lazyFindViewInView
import app.download.hideKeyboard
import app.layout.LayoutChangeHelper.execute as launchInScope
import app.layout.LayoutChangeHelper.scopeOf
import app.livedata.NonNullMutableLiveData
import app.productsku.HideAlarmLambda
import app.productsku.RegularOrderTimesTextWatcher
import app.productsku.ShowAlarmLambda
import app.res2.LayoutRes2
import app.resources.ViewIds

class RegularOrderTimesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs, 0) {

    val periodTimesEditTextLazy: Lazy<EditText> = lazyFindViewInView(this, ViewIds.sku_regular_order_times_edit_text)
    private val periodTimesEditText: EditText by periodTimesEditTextLazy
    val alarmTextLazy: Lazy<TextView> = lazyFindViewInView(this, ViewIds.sku_regular_order_period_times_alarm)
    private val periodTimesWatcher: RegularOrderTimesTextWatcher

    /**
     * A value of 0 means there is no upper limit in the range check.
     */
    private var maxTimes: Int = 0
    lateinit var periodTimes: NonNullMutableLiveData<Int>

    init {
        inflate(context, LayoutRes2.sku_regular_order_times_layout, this)
        periodTimesWatcher = RegularOrderTimesTextWatcher(this)
    }

    /**
     * Each call adds one more observer and one more text watcher.
     */
    fun setData(
        lifecycleOwner: LifecycleOwner,
        maxTimes: Int,
        periodTimes: NonNullMutableLiveData<Int>,
    ) {
        this.maxTimes = maxTimes
        this.periodTimes = periodTimes
        // The observer passes this layout to the companion function, which works on the layout's
        // private members.
        this.periodTimes.observe(lifecycleOwner) { onPeriodTimesChanged(this, it) }
        periodTimesEditText.addTextChangedListener(periodTimesWatcher)
    }

    companion object {
        /** Shows the observed period count [it] in the field and the alarm when it is out of range. */
        @JvmStatic
        fun onPeriodTimesChanged(layout: RegularOrderTimesLayout, it: Int) = with(layout) {
            // The watcher is paused while the text follows the observed value;
            // a change that came from the text field itself is not written back.
            periodTimesWatcher.isWatching = false
            // When the change came from typing, both the text update and the alarm check are
            // skipped, and only the flag is reset.
            if (periodTimesWatcher.fromUserInput) {
                periodTimesWatcher.fromUserInput = false
            } else {
                periodTimesEditText.setText(it.toString())
                // At least 2 times, and no more than the limit when one is set
                if (it >= 2 && (this.maxTimes == 0 || it <= this.maxTimes)) {
                    launchInScope(scopeOf(this), HideAlarmLambda(this))
                } else {
                    // Example: with maxTimes 12, a count of 1 or 13 shows the alarm and 2 to 12
                    // hides it. With maxTimes 0, any count of 2 or more hides it.
                    launchInScope(scopeOf(this), ShowAlarmLambda(this, this.maxTimes))
                }
            }
            // The cursor is moved to the end after the text may have been replaced.
            periodTimesEditText.setSelection(periodTimesEditText.length())
            periodTimesWatcher.isWatching = true
        }
    }

    override fun onDetachedFromWindow() {
        context.hideKeyboard(periodTimesEditText)
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only VISIBLE is ignored. INVISIBLE or GONE, for this view or an ancestor, hides the
        // keyboard.
        when (visibility) {
            VISIBLE -> {
            }

            else -> context.hideKeyboard(periodTimesEditText)
        }
    }
}
