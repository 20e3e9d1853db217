package app.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of a view that has no fragment of its own: the view drives [lifecycleRegistry]
 * from window attach (started), focus (resumed), visibility and detach (destroyed).
 */
class ActivityLifecycleOwner : LifecycleOwner {

    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * A visible view is started, a hidden one only created; a destroyed lifecycle stays destroyed.
     */
    fun updateLifecycleState(visibility: Int) {
        if (lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return
        if (visibility == View.VISIBLE) {
            if (!lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }
        } else if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }

    /**
     * Moves between resumed and started; has no effect before the lifecycle has started.
     */
    fun setResumed(resumed: Boolean) {
        val state = lifecycleRegistry.currentState
        if (resumed && state == Lifecycle.State.STARTED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else if (!resumed && state == Lifecycle.State.RESUMED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }
}
