/*
 * Hosts a Material bottom sheet inside a CoordinatorLayout. Init inflates a layout whose content
 * container carries a BottomSheetBehavior, and every show or hide goes through that behavior's
 * state. Callers fill the container with setContentView, size it with setHeight and setPeekHeight,
 * then call expand. hide, or a click on the scrim, hides or collapses it. dispatchLayoutChange
 * animates a layout change and sets isTransitioning while the animation runs, and onTouchEvent
 * swallows touches during that time.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.download.lazyFindViewInView
import app.layout.LayoutChangeListener
import app.res.Layout2
import app.res.ViewIds
import app.text.spans.BottomSheetSlideListener
import app.theme.DisplayUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet 容器，提供 container 的一些簡單設定
 */
class NyBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), LayoutChangeListener {

    /**
     * Resolved by id from the inflated layout. The container getter casts it to FrameLayout, which
     * throws if the view with that id is another type.
     */
    private val containerDelegate = lazyFindViewInView<View>(ViewIds.contentContainer)

    private val container: FrameLayout
        get() = containerDelegate.value as FrameLayout

    private val behavior: BottomSheetBehavior<View>

    /**
     * Internal, so it can be read elsewhere in the module. This class only stores it and sets its
     * click handler.
     */
    internal var scrimView: ScrimView? = null

    private var onExpandedListener: (() -> Unit)? = null

    internal var onHiddenListener: (() -> Unit)? = null

    /**
     * Inflation must come first, because BottomSheetBehavior.from reads the behavior from the
     * container's CoordinatorLayout params and throws if there is none.
     */
    init {
        inflate(context, Layout2.bottom_sheet_dialog, this)
        behavior = BottomSheetBehavior.from(container)
        behavior.addBottomSheetCallback(BottomSheetSlideListener(this))
    }

    private var isTransitioning = false

    /**
     * The 100 ms AutoTransition starts on beginGroup, or on this view when that is null. Then
     * layoutChange runs, and endTransitions is called on endGroup, or on the container when that
     * is null.
     */
    override fun dispatchLayoutChange(
        layoutChange: () -> Unit,
        endGroup: ViewGroup?,
        beginGroup: ViewGroup?
    ) {
        val transitions = AutoTransition()
        transitions.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionResume(transition: Transition) = Unit
                override fun onTransitionPause(transition: Transition) = Unit
                override fun onTransitionCancel(transition: Transition) = Unit
                override fun onTransitionEnd(transition: Transition) {
                    isTransitioning = false
                }
                override fun onTransitionStart(transition: Transition) {
                    isTransitioning = true
                }
            }
        )
        transitions.duration = 100
        TransitionManager.beginDelayedTransition(beginGroup ?: this, transitions)
        layoutChange()
        TransitionManager.endTransitions(endGroup ?: container)
    }
    /**
     * A sheet that is not hideable cannot reach STATE_HIDDEN, so it falls back to its collapsed
     * peek height.
     */
    fun hide() {
        if (behavior.isHideable) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Any other state counts as expanded, including dragging, settling and half-expanded.
     */
    fun isExpanded(): Boolean = behavior.state != BottomSheetBehavior.STATE_HIDDEN &&
        behavior.state != BottomSheetBehavior.STATE_COLLAPSED

    /**
     * The listener runs before anything changes. Visibility is set before the state, so the
     * behavior moves a shown view.
     */
    fun expand() {
        onExpandedListener?.invoke()
        visibility = VISIBLE
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * A restored sheet always comes back hidden or collapsed, whatever state it was saved in.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        hide()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 為了實作攔截 touch event
        return if (isTransitioning) true else super.onTouchEvent(event)
    }

    fun setContainerBackground(@DrawableRes bgRes: Int) {
        container.background = ContextCompat.getDrawable(context, bgRes)
    }

    fun setContentView(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    /**
     * The value is treated as dp and converted by DisplayUtils.dpToPx. Reassigning layoutParams
     * makes the view lay out again. The view must already have layout params, so call this after
     * it has a parent.
     */
    fun setHeight(height: Int) {
        layoutParams.run {
            this.height = DisplayUtils.dpToPx(
                height.toFloat(),
                context.resources.displayMetrics
            )
            layoutParams = this
        }
    }

    fun setHideable(isHideable: Boolean) {
        behavior.isHideable = isHideable
    }

    fun setOnExpandedListener(listener: () -> Unit) {
        onExpandedListener = listener
    }

    fun setOnHiddenListener(listener: () -> Unit) {
        onHiddenListener = listener
    }

    /**
     * Converted from dp like setHeight. Passing true animates the move to the new peek height.
     */
    fun setPeekHeight(peekHeight: Int) {
        behavior.setPeekHeight(
            DisplayUtils.dpToPx(
                peekHeight.toFloat(),
                context.resources.displayMetrics
            ),
            true
        )
    }

    fun setScrimView(view: ScrimView) {
        scrimView = view
        view?.setOnClickListener { hide() }
    }
}
