/*
 * Draws an icon taken from a state-list drawable, with an optional coloured dot at its top-right
 * corner. The constructor searches the source's child drawables for a bitmap and builds the fill
 * and border paints. draw() recomputes destRect from the current bounds on every call, paints the
 * bitmap there, and adds the dot only while showIndicator is true. The dot is filled with
 * indicatorColor and ringed with a 1dp white stroke.
 */
package app.badge;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.backinstock.DensityUtils;
import app.res2.AppContextHolder;
import app.theme.DisplayUtils;

public class BadgeDrawable extends Drawable {

    public Bitmap bitmap;
    public Paint bitmapPaint;
    public Paint circlePaint;
    public Paint borderPaint;
    public Rect destRect;
    public boolean showIndicator = false;

    public BadgeDrawable(Drawable source, int indicatorColor) {

        // The source must be a StateListDrawable; any other type throws ClassCastException here.
        StateListDrawable drawable = (StateListDrawable) source;
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        // mutate() gives this drawable its own state, so the children read below are not shared
        // with other drawables loaded from the same resource.
        drawable.mutate();
        ConstantState s = drawable.getConstantState();
        if (s instanceof DrawableContainer.DrawableContainerState) {
            DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) s;
            final Drawable[] children = containerState.getChildren();
            for (final Drawable child : children) {
                // the last BitmapDrawable child supplies the icon
                if (child instanceof BitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) child;
                }
            }
        }
        bitmap = bitmapDrawable.getBitmap();
        bitmapPaint = new Paint();
        circlePaint = new Paint();
        destRect = new Rect();
        circlePaint.setColor(indicatorColor);
        // The border copies the fill paint, then gets its own colour, width and stroke style, so
        // it draws as a white 1dp ring.
        borderPaint = new Paint(circlePaint);
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(1));
        borderPaint.setColor(Color.parseColor("#ffffff"));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        // Example: bounds (0,0,100,100) and a 48×48 bitmap give destRect (26,26,74,74).
        Rect src = new Rect(bounds);
        // Centres the bitmap at its natural size within the drawable's bounds.
        Gravity.apply(Gravity.CENTER, bitmap.getWidth(), bitmap.getHeight(), src, destRect);
        canvas.drawBitmap(bitmap, null, destRect, bitmapPaint);

        // The radius and margin are recomputed on every draw, so they follow the current display
        // metrics.
        int radius = DisplayUtils.toPx(3, AppContextHolder.getResources().getDisplayMetrics()); //px
        int margin = DensityUtils.dpToPx(3);

        if (showIndicator) {
            // The dot's centre sits on the bitmap's right edge, margin below its top, so half the
            // dot extends past the bitmap. The fill is drawn first so the ring lands on top of it.
            canvas.drawCircle(destRect.right, destRect.top + margin, radius, circlePaint);
            canvas.drawCircle(destRect.right, destRect.top + margin, radius, borderPaint);
        }

    }

    /**
     * setAlpha and setColorFilter are ignored, so the paints never change after construction.
     */
    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports translucent, since the dot and the area around the bitmap are not painted.
        return PixelFormat.TRANSLUCENT;
    }
}
