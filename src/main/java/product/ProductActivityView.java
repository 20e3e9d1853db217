/*
 * Frame layout that inflates the activity list layout into itself, finds its RecyclerView and adds
 * the divider decoration to it. As an ItemListener it turns item clicks into onActivityClick calls
 * on the optional listener, passing the item cast to ProductApplicableActivityDetailModel.
 */
package product;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import app.resources.ViewIds;
import app.res2.LayoutRes2;

import ui.adapter.ItemListener;

public class ProductActivityView extends FrameLayout implements ItemListener {
    public RecyclerView recyclerView;

    @Nullable
    public OnActivityClickListener listener;

    public ProductActivityView(Context context) {
        super(context);

        LayoutInflater.from(getContext())
                .inflate(LayoutRes2.layout_product_activity, this, true);

        recyclerView = (RecyclerView) findViewById(ViewIds.layout_product_activity_recyclerview);
        recyclerView.addItemDecoration(new ProductActivityItemDecoration(this));
    }

    /**
     * A click on an item forwards it straight to the click listener, if one is set.
     */
    @Override
    public void onItemClick(Object item, int position) {
        // The cast runs before the null check, so an item of another type throws even when no
        // listener is set.
        ProductApplicableActivityDetailModel model = (ProductApplicableActivityDetailModel) item;
        if (listener != null) {
            listener.onActivityClick(model);
        }
    }

    public void setOnActivityClickListener(@NonNull OnActivityClickListener listener) {
        // Replaces any earlier listener; only the latest one receives clicks.
        this.listener = listener;
    }

    public interface OnActivityClickListener {
        void onActivityClick(ProductApplicableActivityDetailModel event);
    }
}
