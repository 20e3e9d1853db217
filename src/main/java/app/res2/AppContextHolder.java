package app.res2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import app.cms.FragmentTransformer;

/**
 * Holds static references to the application and its context.
 */
public class AppContextHolder {
    public static AppContextHolder instance;
    public static Context context;
    public static Application application;
    public static Activity currentActivity;
    public FragmentTransformer component;

    public AppContextHolder(Application application) {
        instance = this;
        AppContextHolder.application = application;
        AppContextHolder.context = application;
    }

    public static Resources getResources() {
        return AppContextHolder.context.getResources();
    }
}
