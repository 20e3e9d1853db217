/*
 * Makes a view visible at animation start, so a hidden view shows only once its animation begins.
 */
package app.login.checksum

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ViewShowAnimatorListener(val view: View): AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
