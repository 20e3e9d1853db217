package app.resource2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Supplies the title, drawables, context and resources for one resource; every member is abstract,
 * so implementers define them all.
 */
public interface ResourceProvider {
    /*
    get title for resource
    */
    public String getTitle();

    /*
    the background drawable
    */
    public Drawable getBackgroundDrawable();

    /*
    the place holder
    */
    public Drawable getPlaceholderDrawable();

    /*
    get the context for resource provider
    */
    public Context getContext();

    /*
    get resources provided by the provider
    */
    public Resources getResources();
}
