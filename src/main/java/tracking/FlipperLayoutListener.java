/*
 * On the first layout change where the flipper has at least one child, it stops flipping for a
 * single child or starts flipping for more, then unregisters itself. With zero children it stays
 * registered and waits for a later layout.
 */
package tracking;

import android.view.View;

import com.torlanix.ui.BannerViewFlipper;

public class FlipperLayoutListener implements View.OnLayoutChangeListener {

    public final BannerViewFlipper flipper;

    public FlipperLayoutListener(BannerViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (flipper.getChildCount() == 0) {
            return;
        }

        // Both branches remove the listener, so the choice between stopping and starting is made
        // only once.
        if (flipper.getChildCount() == 1) {
            flipper.stopFlipping();
            flipper.removeOnLayoutChangeListener(this);
        } else {
            flipper.startFlipping();
            flipper.removeOnLayoutChangeListener(this);
        }
    }
}
