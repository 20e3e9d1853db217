package search.item;

/**
 * The row that clears the search history.
 */
public class ClearHistoryItem extends SearchItem<Void> {
    public ClearHistoryItem() {
        super(null);
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
