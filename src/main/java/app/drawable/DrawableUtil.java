package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.res2.AppContextHolder;

/**
 * Tints drawables with theme colours: a colour for the normal state and one for the pressed state.
 */
public final class DrawableUtil {

    private DrawableUtil() {
    }

    /**
     * Tints the drawable in place: {@code color} normally, {@code pressedColor} while pressed.
     */
    public static void tint(Drawable drawable, int color, int pressedColor) {
        if (drawable == null) {
            return;
        }
        DrawableCompat.setTintList(drawable, colors(color, pressedColor));
    }

    /**
     * Loads the drawable resource and returns a tinted copy of it.
     */
    public static Drawable getTintedDrawable(int drawableId, int color, int pressedColor) {
        Drawable drawable = ContextCompat.getDrawable(AppContextHolder.context, drawableId);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        tint(drawable, color, pressedColor);
        return drawable;
    }

    /**
     * Tints the compound drawables (start, top, end, bottom) of the text view.
     */
    public static void tintDrawables(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                DrawableCompat.setTint(drawable.mutate(), color);
            }
        }
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                DrawableCompat.setTint(drawable.mutate(), color);
            }
        }
    }

    /**
     * Tints the layer {@code layerId} of the button's layered background, or the whole background
     * when it has no such layer.
     */
    public static void tintImageButton(ImageButton button, int layerId, int color) {
        Drawable background = button.getBackground();
        if (background == null) {
            return;
        }
        background = background.mutate();
        Drawable layer = null;
        if (background instanceof LayerDrawable) {
            layer = ((LayerDrawable) background).findDrawableByLayerId(layerId);
        }
        DrawableCompat.setTint(layer != null ? layer : background, color);
        button.setBackground(background);
    }

    private static ColorStateList colors(int color, int pressedColor) {
        return new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                new int[]{pressedColor, color});
    }
}
