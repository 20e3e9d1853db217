package app.text.spans;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Load-more for a list: while the user scrolls down, asks the listener for the next page once the
 * last rows come into view, and then waits until the list has grown before asking again. A second
 * scroll listener (for example one that hides a tab bar) may be passed to get the scroll events
 * too.
 */
public class MemberLevelAdapter extends RecyclerView.OnScrollListener {

    /** How many rows before the end the next page is asked for. */
    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * Receives the load-more call. The screens name it in three ways; each overrides the one it
     * uses, and all three are called.
     */
    public interface OnLoadMoreListener {
        default void loadMore() {
        }

        default void onLoadMore() {
        }

        default void loadNextPage() {
        }
    }

    public interface MemberLevelAdapterListener extends OnLoadMoreListener {
    }

    private final OnLoadMoreListener listener;
    @Nullable
    private final RecyclerView.OnScrollListener scrollObserver;
    private int previousTotal = 0;
    private boolean loading = false;

    public MemberLevelAdapter(OnLoadMoreListener listener) {
        this(listener, null);
    }

    public MemberLevelAdapter(OnLoadMoreListener listener, @Nullable RecyclerView.OnScrollListener scrollObserver) {
        this.listener = listener;
        this.scrollObserver = scrollObserver;
    }

    /** Starts over, for a list that was refreshed from its first page. */
    public void reset() {
        previousTotal = 0;
        loading = false;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (scrollObserver != null) {
            scrollObserver.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (scrollObserver != null) {
            scrollObserver.onScrolled(recyclerView, dx, dy);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisible;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            lastVisible = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        } else {
            return;
        }
        int total = layoutManager.getItemCount();
        // The page asked for has arrived once the list has grown.
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && dy > 0 && lastVisible + VISIBLE_THRESHOLD >= total) {
            loading = true;
            previousTotal = total;
            listener.loadMore();
            listener.onLoadMore();
            listener.loadNextPage();
        }
    }
}
