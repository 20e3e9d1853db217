package search.item;

/**
 * The more/less toggle under the history; the data is true while the whole history shows.
 */
public class SearchMoreItem extends SearchItem<Boolean> {
    public SearchMoreItem(boolean expanded) {
        super(expanded);
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
