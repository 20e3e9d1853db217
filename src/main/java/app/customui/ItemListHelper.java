package app.customui;

import app.auth.PreferenceDataType;
import app.auth.PreferenceEntry;

import java.util.ArrayList;

/**
 * Static helper for filling preference lists.
 */
public final class ItemListHelper {

    /**
     * Adds an entry built from the given text and details to the target list.
     *
     * @param text    label of the entry.
     * @param details details of the entry.
     * @param target  The list where the entry gets stored into.
     */
    public static void addItem(String text, PreferenceDataType details, ArrayList target) {
        // target is a raw list, so nothing checks the element type at compile time.
        final PreferenceEntry item = new PreferenceEntry(text, details);
        target.add(item);
    }
}
