/*
 * When an animation ends, marks the brand dialog step done and notifies the fragment, unless the
 * fragment has flagged the animation as canceled.
 */
package app.crm

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.torlanix.shopapp.ShopMainFragmentV2

class ShopMainAnimatorListener(val fragment: ShopMainFragmentV2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (!fragment.isAnimationCanceled) {
            fragment.isBrandDialogDone = true
            ShopMainFragmentV2.onBrandDialogDone(fragment)
        }
    }
}
