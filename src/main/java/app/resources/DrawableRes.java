package app.resources;

/**
 * Drawable resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class DrawableRes {
    public static final int question_icon = com.torlanix.R.drawable.question_icon;
}
