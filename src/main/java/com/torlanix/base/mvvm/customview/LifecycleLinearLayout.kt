/*
 * Binds a LinearLayout to a lifecycle of its own, which the layout observes and which callers
 * reach through viewLifecycleOwner. Window attach moves it to STARTED via ON_START and detach to
 * DESTROYED via ON_DESTROY; visibility and window focus changes are passed to the owner. A
 * destroyed owner is never reused, so each attach after a detach begins a new lifecycle.
 */
package com.torlanix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

import app.lifecycle.ActivityLifecycleOwner

abstract class LifecycleLinearLayout : LinearLayout, DefaultLifecycleObserver {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var lifecycleOwner: ActivityLifecycleOwner? = null

    open val viewLifecycleOwner: ActivityLifecycleOwner get() = getOwner()

    private fun getOwner(): ActivityLifecycleOwner {
        // Detach leaves the owner DESTROYED, so the next call here, from any later callback or the
        // getter, creates a new owner and adds the layout as its observer.
        if (lifecycleOwner == null || lifecycleOwner!!.lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
            lifecycleOwner = ActivityLifecycleOwner()
            lifecycleOwner!!.lifecycleRegistry.addObserver(this)
        }
        return lifecycleOwner!!
    }

    @CallSuper
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        viewLifecycleOwner.updateLifecycleState(visibility)
    }

    @CallSuper
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewLifecycleOwner.setResumed(hasWindowFocus)
    }

}
