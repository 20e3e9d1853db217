package search.item;

/**
 * One row of the search page list; the view type picks its holder (0 header, 1 history, 2 hot
 * keywords, 3 more/less, 4 suggestion, 5 clear history) and data is what the row shows.
 */
public abstract class SearchItem<T> {
    public T data;

    public SearchItem(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public abstract int getViewType();
}
