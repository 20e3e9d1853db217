/*
 * Moves the pager view inside the item at adapter position 0 vertically by a third of each scroll
 * delta. The constructor ignores its fragment, so the listener keeps no state.
 */
package firstscreen;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

public class ProductPagerScrollListener implements ProductRecyclerView.OnScrollListener {
    public ProductPagerScrollListener(ProductFirstScreenFragment fragment) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Any other layout manager leaves the pager untouched.
        if (layoutManager instanceof LinearLayoutManager) {
            // findViewByPosition returns null once position 0 is no longer laid out, so updates
            // stop while it is off screen.
            View firstVisibleItem = ((LinearLayoutManager) layoutManager).findViewByPosition(0);

            // Each call replaces the translation instead of adding to it, so only the latest delta
            // shows.
            if (firstVisibleItem != null) {
                // Uses the vertical delta, divided by 3; for example, dy = 30 gives a 10 pixel
                // vertical translation.
                firstVisibleItem.findViewById(ViewIds.viewholder_product_pager_pager).setTranslationY(dy / 3f);
            }
        }
    }
}
