/*
 * Shows the screenshot alert as an indefinite Snackbar whose content comes from an inflated custom
 * layout. The Snackbar view is set invisible during setup. ShownCallback makes it visible once the
 * Snackbar is shown, and dismiss sets it to GONE before dismissing the Snackbar itself.
 */
package app.screenshot

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import app.res2.DrawableIds
import app.res.Layout2
import com.google.android.material.snackbar.Snackbar
import unnamed.ClickHandler

@StabilityInferred(parameters = 0)
class ScreenshotSnackbar(
    container: ViewGroup,
) : AlertView {
    var snackbar: Snackbar

    private class ShownCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
            super.onShown(snackbar)
            snackbar.view.visibility = View.VISIBLE
        }
    }

    override fun isShown(): Boolean {
        return snackbar.isShown
    }

    override fun dismiss() {
        snackbar.view.visibility = View.GONE
        snackbar.dismiss()
    }

    override fun show() {
        snackbar.show()
    }

    init {
        val ctx = container.context
        // LENGTH_INDEFINITE keeps the alert on screen until dismiss is called; the text is empty
        // because the inflated layout supplies the visible content.
        snackbar = Snackbar.make(container, "", Snackbar.LENGTH_INDEFINITE).also {
            it.setAnchorView(container)
            it.animationMode = Snackbar.ANIMATION_MODE_FADE
        }
        val snackView = LayoutInflater
            .from(ctx)
            .inflate(
                Layout2.layout_screenshot_detect_alert,
                container,
                false,
            ).also { view ->
                (snackbar.view as Snackbar.SnackbarLayout).also {
                    it.visibility = View.INVISIBLE
                    it.background = ResourcesCompat.getDrawable(
                        it.resources,
                        DrawableIds.bg_sreenshot_alert,
                        null
                    )
                    // An alpha of 204 out of 255 gives the background about 80% opacity.
                    it.background.alpha = 204

                    (it.layoutParams as FrameLayout.LayoutParams).apply {
                        // The cast throws unless the Snackbar view's layout params are
                        // FrameLayout.LayoutParams; the view is then sized to its content and
                        // centered horizontally.
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                        gravity = Gravity.CENTER_HORIZONTAL
                    }.also { params ->
                        it.layoutParams = params
                    }
                    it.isClickable = true
                    // attachToRoot was false, so the inflated view is added here, inside the
                    // Snackbar layout rather than the container.
                    it.addView(view)
                }
            }
        snackbar.view.setOnClickListener(ClickHandler(this))
        snackbar.addCallback(ShownCallback())
    }
}
