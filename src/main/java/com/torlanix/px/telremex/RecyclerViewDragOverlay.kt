/*
 * A ConstraintLayout watches vertical drags over a RecyclerView that the caller assigns, and takes
 * over the gesture once the list cannot scroll further. When a drag past the touch slop pushes
 * against either end of the list, onInterceptTouchEvent returns true. From then on onTouchEvent
 * reports the signed offset to the top or bottom dragging listener and fires the matching finish
 * listener on release. Both handlers share edgeReached, touchDownY and activePointerId, and they
 * reset these on each down and each release.
 */
package com.torlanix.px.telremex

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewDragOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {
    private var touchDownListener: ((x: Float, y: Float) -> Unit)? = null
    private var topDragFinishListener: (() -> Unit)? = null
    private var bottomDragFinishListener: (() -> Unit)? = null
    private var topDraggingListener: ((offsetY: Float) -> Unit)? = null
    private var bottomDraggingListener: ((offsetY: Float) -> Unit)? = null
    /**
     * This must be assigned before edge detection can work; until then handleVerticalDrag returns
     * without setting edgeReached.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * When true, this layout owns the current gesture instead of its children.
     */
    var edgeReached: Boolean = false
    /**
     * This is the down position in this view's own coordinates, and it is the origin for every
     * deltaY.
     */
    var touchDownY: Float = 0f
    var activePointerId: Int = MotionEvent.INVALID_POINTER_ID

    fun setOnTouchDownListener(listener: (x: Float, y: Float) -> Unit) {
        touchDownListener = listener
    }

    fun setOnTopDragFinishListener(listener: () -> Unit) {
        topDragFinishListener = listener
    }

    fun setOnBottomDragFinishListener(listener: () -> Unit) {
        bottomDragFinishListener = listener
    }

    fun setTopDraggingListener(listener: (offsetY: Float) -> Unit) {
        topDraggingListener = listener
    }

    fun setBottomDraggingListener(listener: (offsetY: Float) -> Unit) {
        bottomDraggingListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    // Sets edgeReached once a drag beyond the touch slop pushes against a list end that can't scroll further.
    private fun handleVerticalDrag(currentY: Float) {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val deltaY = currentY - touchDownY

        if (!::recyclerView.isInitialized || abs(deltaY) <= touchSlop) {
            return
        }

        if (edgeReached) {
            return
        }

        // A downward drag at the top sets the flag because canScrollVertically(-1) is false there.
        // For example, touchDownY 100, currentY 140 and slop 16 give deltaY 40, which passes the
        // slop check.
        if (deltaY > 0 && !recyclerView.canScrollVertically(-1)) {
            edgeReached = true
            return
        }

        if (deltaY < 0 && !recyclerView.canScrollVertically(1)) {
            edgeReached = true
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The listener gets raw screen coordinates, while touchDownY is stored in local
                // coordinates.
                touchDownListener?.invoke(ev.rawX, ev.rawY)

                edgeReached = false
                activePointerId = ev.getPointerId(0)
                val pointerIndex = ev.findPointerIndex(activePointerId)
                // Returning here leaves touchDownY holding the value from the previous gesture.
                if (pointerIndex < 0) return false
                touchDownY = ev.getY(pointerIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) return false

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) return false

                handleVerticalDrag(ev.getY(pointerIndex))
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                edgeReached = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }
        // Returning true sends the child a cancel, and the rest of the gesture goes to
        // onTouchEvent.
        return edgeReached
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // touchDownY is not updated here, so it keeps the value recorded by
                // onInterceptTouchEvent.
                activePointerId = ev.getPointerId(0)
                edgeReached = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) return false
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) return false
                val currentY = ev.getY(pointerIndex)

                handleVerticalDrag(currentY)

                if (!edgeReached) {
                    return false
                }

                when {
                    // The offset is signed: a positive value (pulled down at the top) goes to the
                    // top listener and a negative one to the bottom listener. Zero calls neither.
                    currentY - touchDownY > 0 -> topDraggingListener?.invoke(currentY - touchDownY)
                    currentY - touchDownY < 0 -> bottomDraggingListener?.invoke(currentY - touchDownY)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                return false
            }
            MotionEvent.ACTION_UP -> {
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) return false
                val currentY = ev.getY(pointerIndex)
                val deltaY = currentY - touchDownY

                // The finish listener fires only if an edge was reached, and the final deltaY sign
                // picks top or bottom.
                if (edgeReached) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    when {
                        deltaY > 0 -> topDragFinishListener?.invoke()
                        deltaY < 0 -> bottomDragFinishListener?.invoke()
                    }
                }

                // Clearing the state here stops the next gesture from inheriting edgeReached or a
                // stale pointer id.
                edgeReached = false
                activePointerId = MotionEvent.INVALID_POINTER_ID
                return false
            }
        }
        // Returning true for down and move events keeps this view receiving the rest of the
        // gesture.
        return true
    }
}
