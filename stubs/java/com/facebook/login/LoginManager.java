package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs in one stand-in account and sends nothing.
 * Starts logins; without Facebook each login is granted at once to the stand-in Facebook account,
 * with the permissions asked for, and the registered callbacks get its access token
 * ({@link #STAND_IN_ACCOUNT_TOKEN}) on the main thread, as they would once Facebook's login screen returned.
 */
public class LoginManager {
    /** The access token Facebook gives the stand-in account (the stand-in shop server knows it). */
    public static final String STAND_IN_ACCOUNT_TOKEN = "facebook-standin-account";
    private static final String STAND_IN_USER_ID = "100000000000001";

    private static LoginManager instance;

    /** The login callback registered on each callback manager (a new one takes the place of the last). */
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    /** Each login is answered in place and no session is kept, so there is nothing to sign out. */
    public void logOut() {
    }

    private void logIn(Collection<String> permissions) {
        AccessToken token = new AccessToken(STAND_IN_ACCOUNT_TOKEN, null, STAND_IN_USER_ID);
        LoginResult result = new LoginResult(token, new HashSet<>(permissions), Collections.emptySet());
        new Handler(Looper.getMainLooper()).post(() -> {
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(callbacks.values())) {
                callback.onSuccess(result);
            }
        });
    }
}
