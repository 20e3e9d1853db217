/*
 * Keeps the Application, and views of it, in static fields so that code anywhere can get a Context
 * or Resources without holding one. The constructor records itself as the static instance and then
 * calls setApplication. setApplication fills context, appContext, application and resources from
 * that same object. This class never assigns currentActivity, so getCurrentActivity returns
 * whatever other code stored there.
 */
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
    public static Context appContext;
    public static Resources resources;
    public FragmentTransformer component;

    public AppContextHolder(Application application) {
        instance = this;
        setApplication(application);
    }

    /**
     * Must run before any getter is used, because the three context fields all point at the
     * Application passed here.
     */
    public static void setApplication(Application application) {
        AppContextHolder.application = application;
        AppContextHolder.context = application;
        AppContextHolder.appContext = application;
        AppContextHolder.resources = application.getResources();
    }

    /**
     * Reads through the static context rather than the cached resources field, so calling it
     * before setApplication throws a NullPointerException.
     */
    public static Resources getResources() {
        return AppContextHolder.context.getResources();
    }

    public static Resources getAppResources() {
        return getResources();
    }

    public static Context getContext() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
