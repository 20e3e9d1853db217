package search.item;

/**
 * One keyword the server suggests for what is typed.
 */
public class SearchSuggestItem extends SearchItem<String> {
    public final String keyword;

    public SearchSuggestItem(String keyword) {
        super(keyword);
        this.keyword = keyword;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
