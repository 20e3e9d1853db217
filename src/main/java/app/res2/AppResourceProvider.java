/*
 * Implements ResourceProvider by reading the static fields of AppContextHolder, and returns a
 * fixed title string. The holder passed to the constructor is ignored, so
 * AppContextHolder.setApplication must already have run before any method here is called.
 */
package app.res2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.resource2.ResourceProvider;

public class AppResourceProvider implements ResourceProvider {

    public AppResourceProvider(AppContextHolder holder) {}

    @Override
    public Resources getResources() {
        return AppContextHolder.getResources();
    }

    @Override
    public Drawable getBackgroundDrawable() {
        // Uses the single-argument getDrawable, which applies no theme to the drawable.
        return AppContextHolder.application.getResources().getDrawable(DrawableIds.logo_nav);
    }

    @Override
    public Drawable getPlaceholderDrawable() {
        return AppContextHolder.application.getResources().getDrawable(DrawableIds.shoplogo_brand);
    }

    @Override
    public Context getContext() {
        return AppContextHolder.context;
    }

    @Override
    public String getTitle() {
        return "ExampleShop";
    }
}
