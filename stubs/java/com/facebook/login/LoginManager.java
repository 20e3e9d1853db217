package com.facebook.login;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the Facebook Android SDK (com.facebook; the served artifacts need an app id and a Facebook server, and the code also calls members they do not have). It signs nobody in and sends nothing.
 * Starts logins; without Facebook every login ends as canceled, and the registered callbacks are
 * told so.
 */
public class LoginManager {
    private static LoginManager instance;

    private final List<FacebookCallback<LoginResult>> callbacks = new ArrayList<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.clear();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        cancelLogin();
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        cancelLogin();
    }

    /** Nobody is signed in, so there is no one to sign out. */
    public void logOut() {
    }

    private void cancelLogin() {
        for (FacebookCallback<LoginResult> callback : new ArrayList<>(callbacks)) {
            callback.onCancel();
        }
    }
}
