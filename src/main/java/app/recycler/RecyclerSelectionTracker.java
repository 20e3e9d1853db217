/*
 * Holds selection state for one RecyclerView, with two id sets, swipe distance settings and the
 * last id seen.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RecyclerSelectionTracker {

    public int state;
    /**
     * Both sets are synchronized wrappers, so single calls are thread-safe, but iterating over
     * them still needs a manual synchronized block on the set.
     */
    public Set<Integer> selectedIds = Collections.synchronizedSet(new HashSet<>());
    public Set<Integer> pendingIds = Collections.synchronizedSet(new HashSet<>());
    public int swipeThreshold = 150;
    public int swipeLimit = 100;
    public int swipeMax = 500;
    public RecyclerView recyclerView;
    public long lastId;

    public RecyclerSelectionTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.lastId = -1;
        // Both sets start with 0 already in them, so neither is ever empty at first.
        this.selectedIds.add(0);
        this.pendingIds.add(0);
    }
}
