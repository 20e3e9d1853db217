/*
 * Transition listener tied to a promotion holder. Every callback has an empty body, so attaching
 * it adds no behaviour.
 */
package creditcard.promotion

import android.transition.Transition

class PromotionTransitionListener(
    val holder: DesignatePromotionViewHolder
) : Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }
}
