package app.download

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores taps coming within [intervalMillis] of the last tap it passed on,
 * so a burst of taps acts once.
 */
abstract class SafeClickListener(private val intervalMillis: Long) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMillis) return
        lastClickTime = now
        onSafeClick(v)
    }

    /** A tap that passed the interval. */
    abstract fun onSafeClick(view: View)
}
