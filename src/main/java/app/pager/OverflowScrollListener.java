package app.pager;

/**
 * The dot row of an overflow indicator, told where to scroll when the selected dot moves out of
 * sight.
 */
public interface OverflowScrollListener {
    void scrollToOffset(int offset);
}
