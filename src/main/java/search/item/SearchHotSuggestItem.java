package search.item;

import java.util.List;

/**
 * The popular keywords, shown together as tags in one row.
 */
public class SearchHotSuggestItem extends SearchItem<List<String>> {
    public final List<String> keywords;

    public SearchHotSuggestItem(List<String> keywords) {
        super(keywords);
        this.keywords = keywords;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
