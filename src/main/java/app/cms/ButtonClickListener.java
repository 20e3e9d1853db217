/*
 * Provides three shared dialog button listeners whose clicks do nothing. The constructor ignores
 * its number, so the three instances behave the same and differ only by identity.
 */
package app.cms;

import android.content.DialogInterface;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public static final ButtonClickListener FIRST_BUTTON = new ButtonClickListener(0);
    public static final ButtonClickListener SECOND_BUTTON = new ButtonClickListener(1);
    public static final ButtonClickListener THIRD_BUTTON = new ButtonClickListener(2);

    public ButtonClickListener(int i) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Intentionally does nothing.
    }
}
