package route

import android.content.Context

/**
 * A screen that can be opened from a context; what a link, a push message or a menu entry resolves
 * to.
 */
interface InfoModuleRoute {

    /**
     * Opens the screen. A null context opens nothing.
     */
    fun navigate(context: Context?)

    fun launch(context: Context?) {
        navigate(context)
    }

    fun open(context: Context?) {
        navigate(context)
    }

    /**
     * Whether the route should wait until the screen has window focus before it is opened.
     */
    fun needsWindowFocus(): Boolean = false
}
