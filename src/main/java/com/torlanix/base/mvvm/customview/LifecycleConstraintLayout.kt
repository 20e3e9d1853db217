/*
 * Gives a ConstraintLayout a lifecycle of its own, driven by window and visibility callbacks, that
 * the layout and its observers follow. Attaching sends ON_START and detaching ON_DESTROY, while
 * visibility and window focus changes go to the owner to shift its state. The owner is created on
 * first use and replaced once destroyed, with the layout registered as observer on each new one,
 * so a re-attached view starts a fresh lifecycle.
 */
package com.torlanix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

import app.lifecycle.ActivityLifecycleOwner

abstract class LifecycleConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), DefaultLifecycleObserver {

    private var lifecycleOwner: ActivityLifecycleOwner? = null

    open val viewLifecycleOwner: ActivityLifecycleOwner get() = getOwner()

    private fun getOwner(): ActivityLifecycleOwner {
        // Any read after ON_DESTROY, such as a visibility change following detach, builds the
        // replacement owner here.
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
