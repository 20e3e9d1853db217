/*
 * Shared click listener that does nothing. Android marks a view clickable when a listener is set
 * on it, so taps are consumed with no effect.
 */
package app.coupon.detail;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE;


    @Override
    public final void onClick(View v) {
        // Intentionally does nothing.
    }

    public NoOpClickListener() {
    }

    static {
        NoOpClickListener listener = new NoOpClickListener();
        INSTANCE = listener;
    }
}
