/*
 * Shared input listener for a CustomInputTextLayout that does nothing, for places that must set a
 * listener but need no reaction.
 */
package dialoglisteners;

import com.torlanix.base.views.custom.CustomInputTextLayout;

public final class PasswordInputListener implements CustomInputTextLayout.InputListener {
    public static final PasswordInputListener instance = new PasswordInputListener();

    @Override
    public final void onInput() {
        // Nothing to do on input.
    }
}
