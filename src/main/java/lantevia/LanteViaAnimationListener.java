/*
 * Locks the basket button while a LanteViaLayout animation runs. When the animation ends it
 * re-enables the button, clears the layout's isAnimating flag, notifies the layout's animation
 * callback and hides the animation view.
 */
package lantevia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout;

public class LanteViaAnimationListener extends AnimatorListenerAdapter {
	public final LanteViaLayout basketLayout;

	public LanteViaAnimationListener(LanteViaLayout theBasket) {
		basketLayout = theBasket;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		basketLayout.basketButton.setEnabled(true);
		// This is cleared before the callback runs, so code in onAnimationFinished already sees
		// the layout as idle.
		basketLayout.isAnimating = false;
		basketLayout.animationCallback.onAnimationFinished();
		basketLayout.animationView.setVisibility(View.INVISIBLE);
	}

	@Override
	public void onAnimationStart(Animator animation) {
		super.onAnimationStart(animation);
		basketLayout.basketButton.setEnabled(false);
	}
}
