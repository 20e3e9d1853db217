package app.layout

import android.view.View
import android.view.ViewGroup

/**
 * Walks up the parent chain and returns the nearest ancestor that implements LayoutChangeListener,
 * or null at the root or at a non-View parent.
 */
fun View.findLayoutListener(): LayoutChangeListener? = when (val parent = this.parent) {
    is LayoutChangeListener -> {
        // The direct parent is the listener.
        parent
    }
    is View -> {
        // Continue search up the tree in case the LayoutChangeListener isn't directly parent
        parent.findLayoutListener()
    }
    else -> {
        // At this point parent is not of type LayoutChangeListener or View
        // or it is null so we just return null.
        null
    }
}

/**
 * Notify a LayoutChangeListener of an intended layout change.
 *
 * Implementations of LayoutChangeListener will receive a call to dispatchLayoutChange;
 * without a listener the layout change runs directly.
 */
fun LayoutChangeListener?.notifyLayoutChange(
    layoutChange: () -> Unit = DefaultLayoutChangeAction.DEFAULT,
    parent: ViewGroup?,
    child: ViewGroup?,
) = when (this) {
    // With no listener the change runs immediately; with a listener it is handed over, and the
    // listener then decides when or whether to run it.
    null -> layoutChange()
    else -> dispatchLayoutChange(layoutChange, parent, child)
}

/**
 * The helpers above, called on an object by code that holds no receiver.
 */
object LayoutChangeHelper {

    fun findLayoutListener(view: View): LayoutChangeListener? = view.findLayoutListener()

    /**
     * The listener that [view]'s layout changes go through; null runs them at once.
     */
    fun scopeOf(view: View): LayoutChangeListener? = view.findLayoutListener()

    fun notifyLayoutChange(listener: LayoutChangeListener?, layoutChange: () -> Unit) =
        listener.notifyLayoutChange(layoutChange, null, null)

    fun execute(scope: LayoutChangeListener?, layoutChange: () -> Unit) =
        notifyLayoutChange(scope, layoutChange)
}
