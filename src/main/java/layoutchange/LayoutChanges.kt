package layoutchange

import app.layout.LayoutChangeListener

/** Hands [layoutChange] to this listener, with no views to animate. */
fun LayoutChangeListener.notifyLayoutChange(layoutChange: () -> Unit) {
    dispatchLayoutChange(layoutChange, null, null)
}
