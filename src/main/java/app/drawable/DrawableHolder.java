package app.drawable;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Holds a drawable and binds it to a view's drawing.
 */
public class DrawableHolder {

    public Drawable drawable;

    /**
     * Attaches the drawable to the view and wraps it in a holder.
     * @param drawable the drawable
     * @param view the view
     * @return the drawable holder
     */
    public static final DrawableHolder attachTo(final Drawable drawable,
                                                final View view) {
        DrawableHolder ret = new DrawableHolder();
        ret.drawable = drawable;
        // A null drawable marks the view as not drawing and leaves the old callback untouched.
        if (drawable == null) {
            view.setWillNotDraw(true);
        } else {
            // Setting the view as callback lets the drawable ask that view to redraw.
            drawable.setCallback(view);
            view.setWillNotDraw(false);
            view.requestLayout();
            view.invalidate();
        }
        return ret;
    }

}
