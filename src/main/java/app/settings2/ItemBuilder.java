/*
 * Wraps a type and text in an IndexedLabel and appends it to a raw list.
 */
package app.settings2;

import java.util.List;

public final class ItemBuilder {

    public static void addItem(int type, String text, List list) {
        IndexedLabel item = new IndexedLabel(type, text);
        list.add(item);
    }
}
