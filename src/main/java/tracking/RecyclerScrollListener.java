/*
 * Hides the tab bar of the owning TripleLayoutRecyclerView while the list scrolls toward later
 * items (dy greater than 0), and shows it otherwise.
 */
package tracking;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.ui.TripleLayoutRecyclerView;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final TripleLayoutRecyclerView recyclerView;

    public RecyclerScrollListener(TripleLayoutRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy of 0, which RecyclerView reports after a layout pass, falls into the else branch and
        // shows the tab bar.
        if (dy > 0) {
            // Uses the owning view's field rather than the parameter of the same name, so the tab
            // bar state always comes from that view.
            this.recyclerView.tabBarState.hideWithAnimation(this.recyclerView.getContext());
        } else {
            this.recyclerView.tabBarState.showWithAnimation(this.recyclerView.getContext());
        }

    }
}
