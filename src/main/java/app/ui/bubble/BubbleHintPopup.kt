/*
 * Shows a hint bubble in a PopupWindow that closes when its anchor's view tree scrolls or when the
 * bubble is tapped. The Context constructor inflates the bubble layout, turns off window animation
 * and creates the scroll listener that dismisses the bubble. show then moves that listener to the
 * new anchor and wires the tap. show and dismiss cast popupWindow and scrollListener to popup and
 * listener types, so they work only on an instance built from a Context.
 */
package app.ui.bubble

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import app.resources.LayoutRes2
import fonts.TypefaceFamily

class BubbleHintPopup {

    @JvmField
    var popupWindow: Any? = null

    @JvmField
    var serifFamily: Any? = null

    @JvmField
    var anchorView: Any? = null

    @JvmField
    var scrollListener: Any? = null

    /**
     * Run when a tap on the bubble closes it, before the popup is dismissed.
     */
    @JvmField
    var onDismiss: (() -> Unit)? = null

    constructor(context: Context) {
        val view = LayoutInflater.from(context).inflate(LayoutRes2.bubble_hint_top, null)
        val window = PopupWindow(view)
        popupWindow = window
        window.animationStyle = 0
        window.isClippingEnabled = true
        scrollListener = ViewTreeObserver.OnScrollChangedListener { dismiss() }
    }

    // The same slots hold the default, serif, sans-serif and monospace font families.
    constructor() {
        popupWindow = TypefaceFamily("default", Typeface.DEFAULT)
        serifFamily = TypefaceFamily("serif", Typeface.SERIF)
        anchorView = TypefaceFamily("sans-serif", Typeface.SANS_SERIF)
        scrollListener = TypefaceFamily("monospace", Typeface.MONOSPACE)
    }

    /**
     * The null-checked calls cover the first show, when no anchor is set yet. Removing the
     * listener from the old anchor keeps its scrolls from closing the bubble later.
     */
    fun removeScrollListener() {
        (anchorView as View?)?.viewTreeObserver?.removeOnScrollChangedListener(
            scrollListener as ViewTreeObserver.OnScrollChangedListener?
        )
    }

    fun dismiss() {
        removeScrollListener()
        (popupWindow as PopupWindow).dismiss()
    }

    fun show(view: View) {
        removeScrollListener()
        anchorView = view
        view.viewTreeObserver.addOnScrollChangedListener(scrollListener as ViewTreeObserver.OnScrollChangedListener?)
        val window = popupWindow as PopupWindow
        window.contentView.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }

        window.width = WindowManager.LayoutParams.WRAP_CONTENT
        window.height = WindowManager.LayoutParams.WRAP_CONTENT
    }
}
