package com.linecorp.linesdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LoginDelegate;
import com.linecorp.linesdk.LoginListener;
import com.linecorp.linesdk.R;
import com.linecorp.linesdk.auth.LineAuthenticationParams;
import com.linecorp.linesdk.auth.LineLoginResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the LINE SDK (com.linecorp.linesdk, not served by any registry here). It signs in one stand-in account.
 * A button that starts a LINE login when clicked. No LINE app or server is reachable here: the
 * login is granted at once to the stand-in LINE account, whose access token
 * ({@link #STAND_IN_ACCOUNT_TOKEN}) the listeners get, as they would once LINE's login screen returned.
 */
public class LoginButton extends AppCompatTextView {
    /** The access token LINE gives the stand-in account (the stand-in shop server knows it). */
    public static final String STAND_IN_ACCOUNT_TOKEN = "line-standin-account";

    private final List<LoginListener> loginListeners = new ArrayList<>();
    private Fragment fragment;
    private String channelId;
    private LineAuthenticationParams authenticationParams;
    private LoginDelegate loginDelegate;
    private boolean lineAppAuthenticationEnabled = true;

    public LoginButton(Context context) {
        super(context);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** As the SDK's own button, it shows its login word. */
    private void init() {
        setText(R.string.btn_line_login);
        super.setOnClickListener(view -> performLoginClick(null, view));
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEnableLineAppAuthentication(boolean enabled) {
        this.lineAppAuthenticationEnabled = enabled;
    }

    public void setAuthenticationParams(LineAuthenticationParams params) {
        this.authenticationParams = params;
    }

    public void setLoginDelegate(LoginDelegate loginDelegate) {
        this.loginDelegate = loginDelegate;
    }

    public void addLoginListener(LoginListener listener) {
        loginListeners.add(listener);
    }

    public void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    /**
     * A click on the button: runs the caller's listener, if any, then the login, which the
     * listeners hear of on the main thread, as they would once LINE's login screen returned.
     */
    public void performLoginClick(View.OnClickListener listener, View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        LineLoginResult result = new LineLoginResult(LineApiResponseCode.SUCCESS,
            new LineCredential(new LineAccessToken(STAND_IN_ACCOUNT_TOKEN)));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (LoginListener loginListener : new ArrayList<>(loginListeners)) {
                loginListener.onLoginSuccess(result);
            }
        });
    }
}
