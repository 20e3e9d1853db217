/*
 * Pairs an int type, fixed at construction, with display text that can be changed later.
 */
package app.settings2;

import androidx.annotation.NonNull;

public class IndexedLabel {
    public final int type;

    @NonNull
    public String text;

    public IndexedLabel(int type, @NonNull String text) {
        this.type = type;
        this.text = text;
    }
}
