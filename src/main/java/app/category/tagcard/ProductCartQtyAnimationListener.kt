/*
 * Passes each frame of a value animation to one target: the width of a quantity control's
 * controller layout, or a Compose float state that holds a header offset. The mode chosen at
 * construction picks which one.
 */
package app.category.tagcard

import android.animation.ValueAnimator
import androidx.compose.runtime.MutableState
import com.torlanix.category.ui.ProductCartQtyControlView

class ProductCartQtyAnimationListener private constructor(
    private val mode: Int,
    private val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Always uses mode 2, so every frame takes the else branch and writes the header offset.
     */
    constructor(headerOffset: MutableState<Float>) : this(2, headerOffset)

    constructor(qtyControlView: ProductCartQtyControlView, mode: Int) : this(mode, qtyControlView)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            // Modes 0 and 1 both resize the qty layout to the animated width
            0, 1 -> {
                val qtyControlView = target as ProductCartQtyControlView
                val layoutParams = qtyControlView.binding.controllerLayout.layoutParams
                // The animated value must be an Int here, or the cast throws.
                layoutParams.width = animation.animatedValue as Int
                qtyControlView.binding.controllerLayout.requestLayout()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val headerOffset = target as MutableState<Float>
                headerOffset.value = (animation.animatedValue as? Float) ?: return
            }
        }
    }
}
