package search.item;

/**
 * One keyword from the search history.
 */
public class HistoryItem extends SearchItem<String> {
    public final String keyword;

    public HistoryItem(String keyword) {
        super(keyword);
        this.keyword = keyword;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
