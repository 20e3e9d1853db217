package app.clicks;

import android.view.View;

/*  Click listener for views that need a listener but no click action.
    A single shared instance is exposed as INSTANCE.
    */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    /**
     * Deliberately has no effect; only ClickDefaults.value is read, so any static initialisation
     * of ClickDefaults runs on the first click.
     */
    @Override
    public final void onClick(View view) {
        // Only reads a static value; nothing else happens on click
        int value = ClickDefaults.value;
    }
}
