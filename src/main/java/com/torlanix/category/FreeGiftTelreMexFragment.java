/*
 * Shows a two-column grid of sale pages handed in through the fragment arguments, and opens a
 * product page when one is tapped. onCreate reads the parcelable list, onCreateView builds the
 * grid with its spacing decoration and fills the adapter from the list, and onResume redraws it.
 * Click events reach onEventMainThread through EventBus. The fragment joins EventBus in onStart
 * and leaves in onStop, so taps are handled only between those two calls.
 */
package com.torlanix.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;
import com.torlanix.ui.TripleLayoutRecyclerView;

import app.action.PromotionInfo;
import app.res2.DimenIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.DisplayUtils;
import app.router2.ProductPageRoutes;
import callero.Router;
import decoration.SpacingItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class FreeGiftTelreMexFragment extends RetrofitActionBarFragment {

    /**
     * These are the argument keys. The caller must put the sale page list under the data key,
     * because onCreate reads it and onCreateView fills the adapter from it.
     */
    public static final String KEY_FREE_GIFT_CATEGORY_ID = "com.torlanix.category.freegiftsalepalgelistfragment.categoryid";
    public static final String KEY_FREE_GIFT_SALE_PAGE_LIST_DATA = "com.torlanix.category.freegiftsalepalgelistfragment.data";

    public ArrayList<SalePageShort> salePages;
    public RecyclerView.ItemDecoration itemDecoration;
    public TripleLayoutRecyclerView salePageRecyclerView;
    public PromotionInfo salePageAdapter;

    public FreeGiftTelreMexFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(StringIds.freegift_mustbuy_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so the fragment has to be created with an arguments
        // bundle.
        int categoryId = this.getArguments().getInt(KEY_FREE_GIFT_CATEGORY_ID);
        this.salePages = (ArrayList) this.getArguments().getParcelableArrayList(KEY_FREE_GIFT_SALE_PAGE_LIST_DATA);

        itemDecoration = new SpacingItemDecoration();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it, because the fragment manager adds the
        // returned view to the container.
        View v = inflater.inflate(LayoutRes2.freegift_salepage_list_main, container, false);
        this.salePageRecyclerView = (TripleLayoutRecyclerView) v.findViewById(ViewIds.recyclerview);

        this.itemDecoration = new SpacingItemDecoration();
        ((SpacingItemDecoration) this.itemDecoration).setLayoutType(RadioBannerMode.GRID);
        ((SpacingItemDecoration) this.itemDecoration).setSpacingResource(DimenIds.xsmall_space);
        ((SpacingItemDecoration) this.itemDecoration).setSpacing(DisplayUtils.dpToPx(8.0F, this.requireContext().getResources().getDisplayMetrics()));
        this.salePageRecyclerView.addItemDecoration(this.itemDecoration);
        // The span of 2 matches the two columns of the GridLayoutManager set below.
        this.salePageRecyclerView.setViewSpan(2);

        this.salePageAdapter = new PromotionInfo();
        // The adapter's items are filled from salePages once, here, and notifyDataSetChanged then
        // tells the grid to draw them.
        this.salePageAdapter.items.addAll(this.salePages);
        this.salePageAdapter.notifyDataSetChanged();

        GridLayoutManager manager = new GridLayoutManager(this.getActivity(), 2);
        this.salePageRecyclerView.setLayoutManager(manager);
        this.salePageRecyclerView.setAdapter(this.salePageAdapter);

        return v;
    }

    /**
     * Called by EventBus on the main thread for each TelreMexClickEvent, only while registered
     * between onStart and onStop.
     */
    public void onEventMainThread(TelreMexClickEvent event) {
        SalePageShort salePageShort = event.getSalePageShort();
        // The tapped page's SalePageId picks the product route, and navigation starts from the
        // hosting activity.
        ProductPageRoutes.productPageRouteById(Router.router, salePageShort.SalePageId).navigate(this.getActivity(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground redraws the grid from the adapter's current items.
        this.salePageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.trackScreen(this.getString(StringIds.ga_free_gift_salepage_list));
        // This registration pairs with the unregister in onStop, so the fragment stops getting
        // click events once it is no longer started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
