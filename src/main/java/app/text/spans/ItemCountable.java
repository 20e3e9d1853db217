package app.text.spans;

/**
 * A pager adapter that repeats its pages to loop: it reports a large page count, and here the
 * real number of items, which position % count turns into an item index. An adapter overrides
 * either {@link #getItemCount()} or {@link #getPageCount()}, whichever name it uses.
 */
public interface ItemCountable {

    default int getItemCount() {
        return getPageCount();
    }

    default int getPageCount() {
        return getItemCount();
    }

    /** The real number of items. */
    default int getRealCount() {
        return getItemCount();
    }
}
