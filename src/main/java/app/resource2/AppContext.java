/*
 * Exposes one shared AppContext whose getters read the application, context and resources from
 * AppContextHolder on every call. They therefore return whatever the holder holds at that moment,
 * and the holder must be filled before they are used. The fields current and instance and the
 * methods getInstance, instance and get all hand out that same object, though the public
 * constructor can still make others. Only the resource provider is cached, and it is created on
 * the first request.
 */
package app.resource2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.res2.AppContextHolder;
import app.res2.AppResourceProvider;
import app.res2.DrawableIds;

/**
 * The application context as the feature modules see it: its context, resources, logo and resource
 * provider, read from {@link AppContextHolder}.
 */
public class AppContext {

    public static final AppContext current = new AppContext();

    public static final AppContext instance = current;

    /**
     * Null until the first getResourceProvider call; each AppContext instance keeps its own cached
     * provider.
     */
    private ResourceProvider resourceProvider;

    public AppContext() {
    }

    public static AppContext getInstance() {
        return current;
    }

    public static AppContext instance() {
        return current;
    }

    public static AppContext get() {
        return current;
    }

    public static Application getApplication() {
        return AppContextHolder.application;
    }

    /**
     * Goes through current, so it shares that object's cached provider.
     */
    public static ResourceProvider getProvider() {
        return current.getResourceProvider();
    }

    public Context getContext() {
        return AppContextHolder.context;
    }

    public Resources getResources() {
        return AppContextHolder.getResources();
    }

    public Resources resources() {
        return getResources();
    }

    public Resources getAppResources() {
        return getResources();
    }

    /** The resources the app theme colours are read from. */
    public Resources getAppTheme() {
        return getResources();
    }

    /**
     * Dereferences getContext(), so it needs AppContextHolder.context to be set.
     */
    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public Context getProviderAppContext() {
        return AppContextHolder.context;
    }

    public Context getProviderApplicationContext() {
        return AppContextHolder.context;
    }

    /**
     * Returns the application typed as Context; getProviderApplication returns the same object
     * typed as Application.
     */
    public Context getProviderApp() {
        return AppContextHolder.application;
    }

    public Application getProviderApplication() {
        return AppContextHolder.application;
    }

    public ResourceProvider getResourceProvider() {
        if (resourceProvider == null) {
            resourceProvider = new AppResourceProvider(AppContextHolder.instance);
        }
        return resourceProvider;
    }

    /** The app-wide logo (the navigation logo). */
    public Drawable getLogoDrawable() {
        // Each call asks ContextCompat.getDrawable for the logo_nav drawable; getDefaultLogo and
        // getDefaultShopLogoDrawable both return this result.
        return ContextCompat.getDrawable(getContext(), DrawableIds.logo_nav);
    }

    public Drawable getDefaultLogo() {
        return getLogoDrawable();
    }

    public Drawable getDefaultShopLogoDrawable() {
        return getLogoDrawable();
    }
}
