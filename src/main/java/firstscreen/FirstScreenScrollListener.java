/*
 * Forwards each scroll's vertical delta to the fragment's parentListener as onIndexSelected, and
 * does nothing while no parent listener is set. The field is read on every scroll, so a listener
 * attached later takes effect at once.
 */
package firstscreen;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.ProductPageCallback;
import com.torlanix.product.ProductRecyclerView;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

public class FirstScreenScrollListener implements ProductRecyclerView.OnScrollListener {
    public final ProductFirstScreenFragment fragment;

    public FirstScreenScrollListener(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ProductPageCallback listeners = this.fragment.parentListener;
        if (listeners != null) {
            listeners.onIndexSelected(dy);
        }
    }
}
