/*
 * Two-page vertical container. The first child is the top screen and the second sits directly
 * beneath it. ViewDragHelper drags them together, so the user pulls up from the first page to the
 * second and back down. Child positions follow currentPageIndex, which a release past the
 * threshold switches, saved state preserves, and onPageSelected uses to update the activity's
 * toolbar and pull-up hint. Touch interception checks whether the inner scroll view named in XML
 * can still scroll before taking the gesture.
 */
package com.torlanix.product

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import analytics.AnalyticsTracker
import app.resources.StringIds
import com.torlanix.app.res2.StyleableIds
import app.resources.ViewIds
import app.theme.ActionBarElevation
import productitems.PullUpItemModel
import kotlin.math.abs

open class ViewDragLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs, 0) {

    /**
     * Set in onFinishInflate from child 0, or child 1 for bottomView; touching or laying out the
     * view before inflation finishes throws because these are lateinit.
     */
    lateinit var topView: View
    lateinit var bottomView: View
    /**
     * Refreshed on every onLayout from the top view's measured height; it is both the bottom
     * view's offset on page 0 and the slide distance on release.
     */
    var topViewHeight: Int = 0

    lateinit var dragHelper: ViewDragHelper
    /**
     * Scroll views inside each page, looked up by id on the first intercepted touch and then
     * cached; if the lookup finds nothing, it is retried on the next touch.
     */
    var topScrollView: View? = null
    var bottomScrollView: View? = null
    /**
     * Read from the ndl_topViewID and ndl_bottomViewID attributes, and -1 when the attribute is
     * absent.
     */
    var topViewId: Int = -1
    var bottomViewId: Int = -1
    var screenSelectedListener: ScreenSelectedListener? = null

    /**
     * 0 for the top page and 1 for the bottom page; onLayout positions children only for these two
     * values.
     */
    var currentPageIndex: Int = 0

    init {
        // dragHelper is lateinit and must exist before the first touch event or computeScroll, so
        // it is created here during construction.
        initFromAttributes(attrs, 0)
        initFromAttributes(attrs, 0)
    }

    fun initFromAttributes(
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        // A sensitivity of 1f keeps ViewDragHelper's standard touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, DragCallback())
        val a = context
                .obtainStyledAttributes(attrs, StyleableIds.ProductDragLayout, defStyle, 0)

        topViewId = a.getResourceId(StyleableIds.ProductDragLayout_ndl_topViewID, -1)
        bottomViewId = a.getResourceId(StyleableIds.ProductDragLayout_ndl_bottomViewID, -1)

        // The TypedArray has to be recycled after the ids are read.
        a.recycle()
    }

    /**
     * Records the page, then, only if a listener is registered, updates the activity's toolbar
     * elevation, toolbar alpha, pull-up hint and gap view. The listener must be a
     * ProductPageActivity, or the cast throws.
     */
    fun onPageSelected(index: Int) {

        currentPageIndex = index
        screenSelectedListener?.run {
            // the registered listener is the product page itself
            val productPageActivity = this as ProductPageActivity
            when (index) {
                0 -> {
                    // Without a first-screen fragment, progress falls back to 1f, the same alpha
                    // that page 1 applies.
                    val progress = productPageActivity.firstScreenFragment
                            ?.scrollProgress ?: 1f
                    productPageActivity.run {
                        elevateToolbar(progress)
                        productToolbarHelper.applyAlpha(progress)
                        firstScreenFragment?.adapter?.run {
                            // The hint row is found by its model class. The model flag always
                            // changes, but the on-screen text view changes only if that row is
                            // currently laid out, because findViewByPosition returns null
                            // otherwise.
                            val pullUpItemPosition = this.indexOfItemClass(PullUpItemModel::class.java)
                            val pullUpItemModel = firstScreenFragment?.adapter?.getItem(
                                    pullUpItemPosition) as PullUpItemModel
                            pullUpItemModel.showPullUpHint = true
                            firstScreenFragment?.recyclerView?.layoutManager?.findViewByPosition(
                                    pullUpItemPosition)?.findViewById<View>(
                                    ViewIds.viewholder_product_please_pull_up_textview)?.visibility =
                                    View.VISIBLE
                        }
                        // The second screen's gap view is hidden on page 0 and shown on page 1.
                        secondScreenFragment?.gapView?.view?.visibility = View.INVISIBLE
                    }
                }
                1 -> {
                    productPageActivity.run {
                        // The toolbar is flattened on page 1 only when shouldShowFirstScreenOnly
                        // is true; otherwise its elevation is left as it was.
                        if (shouldShowFirstScreenOnly()) {
                            ActionBarElevation.elevate(toolbar, ActionBarElevation.LevelZero)
                        }
                        productToolbarHelper.applyAlpha(1f)

                        firstScreenFragment?.adapter?.run {
                            val pullUpItemPosition = this.indexOfItemClass(PullUpItemModel::class.java)
                            val pullUpItemModel = firstScreenFragment?.adapter?.getItem(
                                    pullUpItemPosition) as PullUpItemModel
                            pullUpItemModel.showPullUpHint = false
                            firstScreenFragment?.recyclerView?.layoutManager?.findViewByPosition(
                                    pullUpItemPosition)?.findViewById<View>(
                                    ViewIds.viewholder_product_please_pull_up_textview)?.visibility =
                                    View.INVISIBLE
                        }
                        secondScreenFragment?.gapView?.view?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun computeScroll() {
        // Drives the settle animation started by smoothSlideViewTo: each frame moves the captured
        // view a step and requests another frame until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are taken by index, so the top and bottom screens must be the first two
        // children in this order.
        topView = getChildAt(0)
        bottomView = getChildAt(1)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // A top value of 0 or more means the first page is in place; a negative value means the
        // bottom page is showing or a drag is moving the pages up.
        if (topView.top >= 0) {
            if (topScrollView == null) {
                topScrollView = topView.findViewById(topViewId)
            }
            requestDisallowInterceptTouchEvent(
                    topScrollView?.run {
                        // While the top page's content can still scroll down, or no scroll view
                        // was found, interception is disallowed so the inner view keeps the
                        // gesture.
                        this.canScrollVertically(1)
                    } ?: true
            )
        } else {
            if (bottomScrollView == null) {
                bottomScrollView = bottomView.findViewById(bottomViewId)
            }
            requestDisallowInterceptTouchEvent(
                    bottomScrollView?.run {
                        // On the bottom page the check is upward: the gesture stays with the inner
                        // view until its content is scrolled back to the top.
                        this.canScrollVertically(-1)
                    } ?: true
            )
        }
        // While the top view straddles the top edge during a drag or settle, nothing is
        // intercepted; for example, top = -300 with bottom = 900 returns false.
        if (topView.top < 0 && topView.bottom > 0) {
            return false
        }
        return dragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Positions come from currentPageIndex, not from drag offsets. Example with a layout 1800
        // px tall: page 0 puts the top view at 0..1800 and the bottom view at 1800..3600, while
        // page 1 puts them at -1800..0 and 0..1800.
        val height = bottom - top
        when (currentPageIndex) {
            0 -> {
                topView.layout(left, 0, right, height)
                topViewHeight = topView.measuredHeight
                bottomView.layout(
                        left,
                        topViewHeight,
                        right,
                        topViewHeight * 2
                )
            }
            1 -> {
                topView.layout(left, -height, right, 0)
                topViewHeight = topView.measuredHeight
                bottomView.layout(left, 0, right, topViewHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each child is measured with the layout's own specs, so each page is as large as the
        // container, and the container takes the spec sizes as its own.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(
                resolveSizeAndState(width, widthMeasureSpec, 0),
                resolveSizeAndState(height, heightMeasureSpec, 0)
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state is assumed to come from onSaveInstanceState. requestLayout reapplies the
        // restored page through onLayout, and onPageSelected is not called from here.
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        currentPageIndex = ss.savedPageIndex
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        val ss = SavedState(super.onSaveInstanceState())
        ss.savedPageIndex = currentPageIndex
        return ss
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            // Every event goes to the drag helper and is always reported as consumed; any
            // exception from the helper is printed and swallowed.
            dragHelper.processTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    fun setOnScreenSelectedListener(screenSelectedListener: ScreenSelectedListener?) {
        this.screenSelectedListener = screenSelectedListener
    }

    /**
     * Marker interface with no methods; onPageSelected casts the registered instance to
     * ProductPageActivity.
     */
    interface ScreenSelectedListener

    inner class DragCallback : ViewDragHelper.Callback() {
        /**
         * Any child can be captured, so either page can be dragged directly.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = true
        /**
         * The top view cannot go below its resting position and the bottom view cannot go above
         * the layout's top. For example, dragging the top view to 40 yields 0, and dragging the
         * bottom view to -25 also yields 0.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = run {
            if (child == topView) {
                if (top > 0) 0 else top
            } else if (child == bottomView) {
                if (top < 0) 0 else top
            } else {
                top
            }
        }

        /**
         * A positive range lets the helper capture vertical drags even when they start over
         * clickable children.
         */
        override fun getViewVerticalDragRange(child: View): Int =
                child.height

        /**
         * A release switches pages if the fling is faster than 100 px/s in the right direction or
         * the view has moved more than 100 px. Otherwise top stays 0 and the view settles back.
         * Example: the top view released at -150 with yvel 0 slides to -topViewHeight and selects
         * page 1, while one released at -80 with yvel -50 returns to 0.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top = 0
            if (releasedChild == topView) {
                if (yvel < -100 || abs(releasedChild.top) > 100) {
                    // Only the top view is slid; onViewPositionChanged carries the bottom view
                    // along to 0.
                    top = -topViewHeight
                    // The page index, listener updates and analytics event happen at release,
                    // before the slide animation finishes.
                    onPageSelected(1)

                    AnalyticsTracker.getInstance().trackThemedTraceEvent(
                            context.getString(StringIds.ga_category_product_page),
                            context.getString(StringIds.ga_action_product_page_page_change),
                            context.getString(
                                    StringIds.ga_label_product_page_page_change_first_to_second
                            )
                    )
                }
            } else if (releasedChild == bottomView) {
                if (yvel > 100 || releasedChild.top > 100) {
                    // A bottom view that does not pass the threshold slides back to 0, which is
                    // its resting position on page 1.
                    top = topViewHeight
                    onPageSelected(0)

                    AnalyticsTracker.getInstance().trackThemedTraceEvent(
                            context.getString(StringIds.ga_category_product_page),
                            context.getString(StringIds.ga_action_product_page_page_change),
                            context.getString(
                                    StringIds.ga_label_product_page_page_change_second_to_first
                            )
                    )
                }
            }
            // smoothSlideViewTo returns true while movement remains, and computeScroll carries it
            // on frame by frame.
            if (dragHelper.smoothSlideViewTo(releasedChild, 0, top)) {
                ViewCompat.postInvalidateOnAnimation(this@ViewDragLayout)
            }
        }

        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            // Moves the other page by the same dy, so both pages stay stacked edge to edge during
            // a drag or a settle.
            if (changedView == topView) {
                bottomView.offsetTopAndBottom(dy)
            } else if (changedView == bottomView) {
                topView.offsetTopAndBottom(dy)
            }
            ViewCompat.postInvalidateOnAnimation(this@ViewDragLayout)
        }
    }

    /**
     * Carries currentPageIndex across view recreation. Reading must follow the write order:
     * superclass state first, then the int.
     */
    class SavedState : BaseSavedState {
        var savedPageIndex: Int = 0

        constructor(superState: Parcelable?) : super(superState)
        private constructor(`in`: Parcel) : super(`in`) {
            savedPageIndex = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(savedPageIndex)
        }

        companion object {
            /**
             * The framework rebuilds SavedState from a parcel through this CREATOR field, which
             * must keep this exact name.
             */
            @JvmField val CREATOR: Parcelable.Creator<SavedState> =
                    object : Parcelable.Creator<SavedState> {
                        override fun createFromParcel(source: Parcel): SavedState =
                                SavedState(source)

                        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
                    }
        }
    }
}
