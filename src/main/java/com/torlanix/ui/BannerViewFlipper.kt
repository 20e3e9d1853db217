/*
 * A ViewFlipper for banners that changes pages on horizontal flings and draws a row of dot
 * indicators over its children. The constructor loads four animations. The forward or reverse pair
 * is assigned just before each showNext or showPrevious, so the slide direction matches the swipe.
 * All touch input goes through a GestureDetector, and each touch path asks parentViewPager not to
 * intercept. Layout changes resize the shared paint's text by the view's width. Automatic flipping
 * starts only when autoFlippable is true.
 */
package com.torlanix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.download.ErrorReporter
import res.AnimRes
import app.res2.ColorRes

class BannerViewFlipper : ViewFlipper {
    lateinit var gestureDetector: GestureDetector
    lateinit var flipInAnimation: Animation
    lateinit var flipOutAnimation: Animation
    lateinit var flipInReverseAnimation: Animation
    lateinit var flipOutReverseAnimation: Animation
    /**
     * Shared by every indicator dot; its color is reset before each circle is drawn.
     */
    var paint = Paint()
    @JvmField
    var indicatorPaddingBottom = 10f
    @JvmField
    var parentViewPager: ViewPager? = null
    var autoFlippable = true
    @JvmField
    var indicatorGravity: IndicatorGravity = IndicatorGravity.Center

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        flipInAnimation = AnimationUtils.loadAnimation(context, AnimRes.flipin)
        flipOutAnimation = AnimationUtils.loadAnimation(context, AnimRes.flipout)
        flipInReverseAnimation =
            AnimationUtils.loadAnimation(context, AnimRes.flipin_reverse)
        flipOutReverseAnimation =
            AnimationUtils.loadAnimation(context, AnimRes.flipout_reverse)
        gestureDetector = GestureDetector(context, gestureListener)
        inAnimation = flipInAnimation
        outAnimation = flipOutAnimation
        // Each layout pass resets the text size from the measured width: for example 1000 gives
        // 21f, 600 gives 18f, and 400 gives 10f.
        addOnLayoutChangeListener { v, left, top, right, bot, _, _, _, _ ->
            (v as BannerViewFlipper).paint.textSize =
                if (v.measuredWidth.toFloat() > 920f) 21f
                else if (v.measuredWidth.toFloat() > 480f) 18f
                else 10f
        }
    }

    var gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent, e2: MotionEvent,
                velocityX: Float, velocityY: Float
            ): Boolean {
                // A fling must travel more than 50 px horizontally to flip: leftward goes next,
                // rightward goes previous. The fling is reported as handled either way.
                if (e1.x - e2.x > 50) {
                    flipToNext()
                } else if (e2.x - e1.x > 50) {
                    flipToPrevious()
                }
                return true
            }
        }

    fun flipToNext() {
        // The animations are assigned before showNext because ViewFlipper plays whatever
        // inAnimation and outAnimation hold at the moment of the switch.
        inAnimation = flipInAnimation
        outAnimation = flipOutAnimation
        showNext()
    }

    fun flipToPrevious() {
        inAnimation = flipInReverseAnimation
        outAnimation = flipOutReverseAnimation
        showPrevious()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        //draw indicator
        if (childCount > 1 && indicatorGravity != IndicatorGravity.None) {
            val measuredWidth = this.width
            val xCenter = measuredWidth / 2f
            // Dots have a radius of 10 and sit 35 px apart. For example, Center with width 400 and
            // 3 children gives xCenter 200 and offset (105 - 15) / 2 = 45, so startX is 165 and
            // the dots fall at 165, 200 and 235. Right gives 295, 330 and 365. Left puts the first
            // dot's center at x 0.
            var startX =
                if (indicatorGravity == IndicatorGravity.Right) {
                    measuredWidth - childCount * 35f
                } else if (indicatorGravity == IndicatorGravity.Left) {
                    0f
                } else {
                    xCenter - (childCount * 35 - 15) / 2f + 10
                }
            // With the default padding of 10, the dots are centered 20 px above the bottom edge.
            val startY = this.height - indicatorPaddingBottom - 10

            canvas.save()
            for (index in 0 until childCount) {
                // The displayed child's dot uses cms_color_black; all other dots are light gray.
                if (index == displayedChild) {

                    paint.color = ContextCompat.getColor(context, ColorRes.cms_color_black)
                    canvas.drawCircle(startX, startY, 10f, paint)
                } else {
                    paint.color = Color.parseColor("#D8D8D8")
                    canvas.drawCircle(startX, startY, 10f, paint)
                }
                startX += 35
            }
            canvas.restore()
        }
    }

    // Keeps the parent pager from taking over the swipe
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        parentViewPager?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            parentViewPager?.requestDisallowInterceptTouchEvent(true)
            // An IllegalArgumentException from the detector is reported to ErrorReporter and the
            // event counts as not intercepted.
            gestureDetector.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            val errorReporter = ErrorReporter.getInstance()
            val exception = Exception("BannerViewFlipper_onInterceptTouchEvent: $e")
            errorReporter.recordException(exception)
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            parentViewPager?.requestDisallowInterceptTouchEvent(true)
            // Uses the same detector and error path as onInterceptTouchEvent, for events this view
            // receives directly.
            gestureDetector.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            val errorReporter = ErrorReporter.getInstance()
            val exception = Exception("BannerViewFlipper_onTouchEvent: $e")
            errorReporter.recordException(exception)
            e.printStackTrace()
            false
        }
    }

    fun setFlipperBackgroundColor(resId: Int) {
        // The value goes straight to setBackgroundColor, so it is applied as a color int.
        this.setBackgroundColor(resId)
    }

    fun setIndicatorPaddingBottom(paddingBottom: Float) {
        indicatorPaddingBottom = paddingBottom
    }

    fun setIsAutoFlippable(isAutoFlippable: Boolean) {
        autoFlippable = isAutoFlippable
    }

    fun setParentViewPager(viewPager: ViewPager?) {
        parentViewPager = viewPager
    }

    fun setIndicatorGravity(gravity: IndicatorGravity) {
        indicatorGravity = gravity
    }

    override fun startFlipping() {
        // When autoFlippable is false, the call is ignored and the flipper stays on its current
        // child.
        if (autoFlippable) {
            super.startFlipping()
        }
    }

    /**
     * None turns off the indicator drawing entirely; the other values choose where the dot row
     * starts.
     */
    enum class IndicatorGravity {
        Right, Center, Left, None
    }
}
