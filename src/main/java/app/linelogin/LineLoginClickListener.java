/*
 * Click listener that forwards each click to the static LineLoginButton.onLoginClick, along with
 * the button it was created for.
 */
package app.linelogin;

import android.view.View;

import com.torlanix.base.ui.component.LineLoginButton;

public final class LineLoginClickListener implements View.OnClickListener {
    public final int type;
    public final LineLoginButton loginButton;

    public LineLoginClickListener(LineLoginButton lineLoginButton, int type) {
        this.type = type;
        this.loginButton = lineLoginButton;
    }

    @Override
    public final void onClick(View view) {
         LineLoginButton.onLoginClick(this.loginButton, view);
    }
}
