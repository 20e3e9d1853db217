/*
 * Provides a quantity stepper that widens from a 32 dp pill to controlViewWidth on expand and
 * narrows back on collapse. Increase and reduce clicks go to ProductCartQtyStepClickListener with
 * modes 0 and 1. notifyQtyChanged shows the current quantity and passes it to qtyChangeListener.
 * Expanding starts a 4 second timer that calls dismissListener and collapses the view unless
 * startAutoDismiss runs again first.
 */
package com.torlanix.category.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import app.category.tagcard.ProductCartQtyAnimationListener
import app.category.tagcard.ProductCartQtyStepClickListener
import app.category.tagcard.QtyControlHideTimer
import app.download.layoutInflater
import app.res2.ColorRes
import app.theme.DisplayUtils
import view.binding.IconTextBinding

class ProductCartQtyControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    internal lateinit var binding: IconTextBinding

    /**
     * Upper bound for updateIncreaseState; when it is 0, expand never raises the quantity to 1.
     */
    var sellingQty = 0
    internal var qtyChangeListener: ((Int) -> Unit)? = null
    internal var dismissListener: (() -> Unit)? = null

    /** 自動關閉 view */
    private var autoDismissTimer: CountDownTimer? = null

    private var resetTimer: CountDownTimer? = null

    init {
        binding = IconTextBinding.inflate(context.layoutInflater, this, true)

        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
        // Starts hidden; expand returns early while the view is visible and collapse returns early
        // while it is GONE.
        isVisible = false

        binding.invalidRegion.layoutParams.width = dpToPx(48f)
        binding.controllerLayout.isVisible = false
        binding.increase.setOnClickListener(ProductCartQtyStepClickListener(qtyControlView = this, mode = 0))
        binding.reduce.setOnClickListener(ProductCartQtyStepClickListener(qtyControlView = this, mode = 1))
    }

    var currentQty: Int = 0
        set(value) {
            // Every assignment, including currentQty = 1 in expand, also refreshes the displayed
            // number.
            binding.productCartQty.text = value.toString()
            field = value
        }

    private fun setDisableStatus(iconTextView: TextView) {
        iconTextView.setTextColor(Color.parseColor("#D8D8D8"))
    }

    private fun setEnableStatus(iconTextView: TextView) {
        iconTextView.setTextColor(iconTextView.context.getColor(ColorRes.cms_color_white))
    }

    internal fun setOverlayExpandStatus(nowExpanding: Boolean) {
        val divider = binding.invalidRegion
        divider.layoutParams.width = if (nowExpanding) {
            LayoutParams.MATCH_PARENT
        } else {
            dpToPx(48f)
        }
        // Changing width on the existing LayoutParams does not lay the view out again by itself.
        divider.requestLayout()
    }

    fun collapse() {
        if (visibility == View.GONE) return

        // Narrows from controlViewWidth to 32 dp; the step buttons hide at start, and at the end
        // the controller hides and a new QtyControlHideTimer replaces any previous one.
        ValueAnimator.ofInt(controlViewWidth, dpToPx(32f)).apply {
            duration = 200
            addListener(
                onStart = {
                    binding.increase.isVisible = false
                    binding.reduce.isVisible = false
                },
                onEnd = {
                    resetTimer?.cancel()
                    resetTimer = QtyControlHideTimer(this@ProductCartQtyControlView).start()
                    binding.controllerLayout.isVisible = false
                }
            )
            addUpdateListener(
                ProductCartQtyAnimationListener(this@ProductCartQtyControlView, 1)
            )
            start()
        }
        autoDismissTimer?.cancel()
    }

    fun updateIncreaseState() {
        with(binding.increase) {
            // With sellingQty 5, currentQty 4 shows the increase icon in white and currentQty 5 in
            // the fixed gray.
            if (currentQty < sellingQty) {
                setEnableStatus(this)
            } else {
                setDisableStatus(this)
            }
        }
    }

    /**
     * End width of expand and start width of collapse; left at 0, expand animates from 32 dp down
     * to 0.
     */
    var controlViewWidth: Int = 0

    fun dpToPx(dp: Float): Int {
        return DisplayUtils.dpToPx(dp, resources.displayMetrics)
    }

    fun expand(onAnimationEnd: ((rect: Rect) -> Unit)?) {
        if (isVisible) return

        // True when the shown text is 0 or not a number while sellingQty is non-zero; text "0"
        // with sellingQty 3 sets the quantity to 1, reported only when the animation ends.
        val inCompleteInputNumber =
            (binding.productCartQty.text.toString().toIntOrNull() ?: 0) == 0 && sellingQty != 0
        if (inCompleteInputNumber) {
            currentQty = 1
            binding.productCartQty.text = currentQty.toString()
        }

        updateIncreaseState()

        // Starts before the animation, so the 4 seconds count from this call, not from the end of
        // the widening.
        startAutoDismiss()

        setOverlayExpandStatus(true)

        ValueAnimator.ofInt(dpToPx(32f), controlViewWidth).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            addListener(
                onStart = {
                    isVisible = true
                    binding.controllerLayout.isVisible = true
                    binding.increase.isVisible = false
                    binding.reduce.isVisible = false
                }
            )
            addUpdateListener(
                ProductCartQtyAnimationListener(this@ProductCartQtyControlView, 0)
            )
            addListener(
                onEnd = {
                    binding.increase.isVisible = true
                    binding.reduce.isVisible = true
                    val location = IntArray(2)
                    binding.controllerLayout.getLocationInWindow(location)
                    onAnimationEnd?.invoke(
                        Rect(
                            location[0],
                            location[1],
                            location[0] + binding.controllerLayout.width,
                            location[1] + binding.controllerLayout.height
                        )
                    )

                    // notify only [0] -> [1] case
                    if (inCompleteInputNumber) {
                        notifyQtyChanged()
                    }
                }
            )
            start()
        }
    }

    fun startAutoDismiss() {
        autoDismissTimer?.cancel()
        // The 1000 ms ticks do nothing; only onFinish acts, calling dismissListener before
        // collapse.
        autoDismissTimer = object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismissListener?.invoke()
                collapse()
            }
        }.start()
    }


    fun notifyQtyChanged() {
        updateIncreaseState()
        binding.productCartQty.text = currentQty.toString()
        qtyChangeListener?.invoke(currentQty)
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun setQtyChangeListener(listener: (Int) -> Unit) {
        qtyChangeListener = listener
    }
}
