package app.menu;

/**
 * Keeps no state; the index passed in is dropped.
 */
public class IndexHolder {

    public IndexHolder(final int index) {
        // The index is ignored.
    }
}
