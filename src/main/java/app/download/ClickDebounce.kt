package app.download

import android.view.View
import androidx.constraintlayout.widget.Group

/**
 * Click listeners that act once per burst of taps: a tap within the interval of the last one
 * acted on is ignored.
 */
object ClickDebounce {

    /** The interval when the caller gives none. */
    const val DEFAULT_INTERVAL_MILLIS = 1000L

    /** Sets [listener], debounced by [intervalMillis], on [view]; a null listener clears it. */
    @JvmStatic
    @JvmOverloads
    fun setOnClickListener(view: View, listener: View.OnClickListener?, intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) {
        // A group draws nothing of its own: a tap lands on the views it gathers, so they take its listener.
        if (view is Group) {
            view.referencedIds.forEach { id -> (view.parent as? View)?.findViewById<View>(id)?.let { setOnClickListener(it, listener, intervalMillis) } }
        }
        if (listener == null) {
            view.setOnClickListener(null)
            return
        }
        view.setOnClickListener(object : SafeClickListener(intervalMillis) {
            override fun onSafeClick(view: View) {
                listener.onClick(view)
            }
        })
    }

    @JvmStatic
    fun setDebouncedClickListener(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)

    @JvmStatic
    fun setThrottledClickListener(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)

    @JvmStatic
    fun setOnDebouncedClick(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)

    @JvmStatic
    fun throttleClick(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)

    @JvmStatic
    fun debounceClick(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)

    @JvmStatic
    fun click(view: View, intervalMillis: Long, listener: View.OnClickListener) =
        setOnClickListener(view, listener, intervalMillis)
}

/** Sets [listener] on this view, debounced by [intervalMillis]. */
fun View.debounceClick(intervalMillis: Long, listener: View.OnClickListener) =
    ClickDebounce.setOnClickListener(this, listener, intervalMillis)

fun View.setDebounceClick(intervalMillis: Long, listener: View.OnClickListener) =
    ClickDebounce.setOnClickListener(this, listener, intervalMillis)
