package search.item;

/**
 * A section header; the data is the header code (101 search history, 102 popular keywords).
 */
public class SearchHeaderItem extends SearchItem<Integer> {
    public SearchHeaderItem(int code) {
        super(code);
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
