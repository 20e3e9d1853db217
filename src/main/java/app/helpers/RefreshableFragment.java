package app.helpers;

/**
 * A fragment that reloads its data when the activity holding it is about to close, so the screen
 * underneath shows current data.
 */
public interface RefreshableFragment {

    /** Reloads the fragment's data. */
    void refresh();

    /** Called by the activity before it finishes. */
    default void onActivityFinish() {
        refresh();
    }
}
