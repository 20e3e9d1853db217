/*
 * On an item click, dismisses the fragment's current alertDialog, then builds a
 * ProductActivityDialog whose content is a ProductActivityView listing the fragment's
 * applicableActivities, and stores the new dialog back on the fragment before showing it. The
 * fragment supplies the data and also serves as the dialog's activityClickListener.
 */
package firstscreen;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import res.LayoutIds;

import productitems.ProductFilterMarker;

import com.torlanix.product.firstscreen.ProductFirstScreenFragment;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

import java.util.ArrayList;

import product.ProductActivityClickListener;
import product.ProductActivityDialog;
import product.ProductActivityView;
import product.ProductActivityViewHolder;
import ui.adapter.BaseRecyclerAdapter;
import ui.adapter.ItemListener;

/**
 * Replaces any open activity dialog with a new one listing the product's applicable activities.
 */
public class ProductActivityDialogHandler implements ItemListener {
    public final ProductFirstScreenFragment fragment;

    public ProductActivityDialogHandler(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object data, int position) {
        // Any item that is not a ProductFilterMarker throws ClassCastException here.
        ProductFilterMarker marker = (ProductFilterMarker) data;
        // Dismissing first keeps at most one such dialog open, since the field is overwritten
        // below.
        if (fragment.alertDialog != null) {
            fragment.alertDialog.dismiss();
        }
        FragmentActivity activity = fragment.getActivity();
        ArrayList<ProductApplicableActivityDetailModel> activities = fragment.applicableActivities;
        ProductActivityDialog productActivityDialog = new ProductActivityDialog(activity);
        ProductActivityView activityView = new ProductActivityView(activity);
        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityView.getContext());
        BaseRecyclerAdapter recyclerAdapter = new BaseRecyclerAdapter<>();
        // Each ProductApplicableActivityDetailModel is rendered as one row by
        // ProductActivityViewHolder.
        recyclerAdapter.registerType(ProductApplicableActivityDetailModel.class,
                ProductActivityViewHolder.class,
                LayoutIds.viewholer_product_activity,
                activityView);
        // Items are in place before setAdapter, so the list shows them when attached; a null
        // applicableActivities throws NullPointerException in addAll.
        recyclerAdapter.items.addAll(activities);
        activityView.recyclerView.setLayoutManager(layoutManager);
        activityView.recyclerView.setAdapter(recyclerAdapter);
        productActivityDialog.activityClickListener = this.fragment;
        activityView.setOnActivityClickListener(new ProductActivityClickListener(productActivityDialog));
        productActivityDialog.setContentView(activityView);
        // Stored before show so the next click can dismiss this dialog.
        fragment.alertDialog = productActivityDialog;
        productActivityDialog.show();
    }
}
