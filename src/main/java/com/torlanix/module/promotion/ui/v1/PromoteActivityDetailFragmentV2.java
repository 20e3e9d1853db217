/*
 * Loads one promotion's detail by promotionId and shows it as a header, chosen by the promotion's
 * condition and discount types, over a two-column grid of the sale pages it applies to.
 * onCreateView reads the arguments, builds the views and starts the request. Its result goes to
 * showDetail, which fills the header and the shared salePages list that SalePageAdapter reads. The
 * request is held in disposables, which onDestroyView clears. Taps on grid cells and those the
 * gift header reports go through itemClickListener, which opens the sale page.
 */
package com.torlanix.module.promotion.ui.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.module.promotion.R;
import com.torlanix.module.promotion.ui.view.PromotionDetailFreeGiftHeader;
import com.torlanix.module.promotion.ui.view.PromotionDetailHeader;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.util.ArrayList;
import java.util.List;

import app.download.ImageLoader;
import app.helpers.PromotionConditionMatcher;
import coupon.ticket.store.DisposableHolder;
import coupon.ticket.store.SafeSubscriber;
import pricing.PriceFormatHelper;

/**
 * The page of a promotion the v2 detail page does not show (gifts for a total, gifts for every
 * number of items, bundles at a price, member gifts, shipping offers): its header with the period
 * and rules (and the gifts, for a gift promotion) over the sale pages it applies to.
 */
public class PromoteActivityDetailFragmentV2 extends ActionBarFragment {

    public int promotionId;
    public boolean isShoppingCart;
    public View progressBar;
    public FrameLayout headerContainer;
    public RecyclerView recyclerView;
    public final List<SalePageShort> salePages = new ArrayList<>();
    /**
     * Created with this fragment, so taps open sale pages from whatever activity holds it at the
     * time of the tap.
     */
    public final PromoteItemListFragment itemClickListener = new PromoteItemListFragment(this);
    public DisposableHolder disposables = new DisposableHolder();
    /** Set when a cell of this page added an item to the cart. */
    public boolean needsRefresh;
    /** Where the member came from, passed on to the sale pages opened from this page. */
    public String navigationSource;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing arguments become an empty bundle, so promotionId falls back to 0 and
        // isShoppingCart to false.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        promotionId = args.getInt("promotionId", 0);
        isShoppingCart = args.getBoolean("fromshoppingcart", false);

        View view = inflater.inflate(R.layout.promote_activity_detail_v2, container, false);
        progressBar = view.findViewById(R.id.promote_activity_detail_v2_progressbar);
        headerContainer = view.findViewById(R.id.promote_activity_detail_v2_header);
        recyclerView = view.findViewById(R.id.promote_activity_detail_v2_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is set here, before any result, since showDetail calls notifyDataSetChanged
        // on it.
        recyclerView.setAdapter(new SalePageAdapter());

        progressBar.setVisibility(View.VISIBLE);
        // Starts the detail request; the subscription is kept in disposables so onDestroyView can
        // drop it with the view.
        disposables.disposables.add(TorlaNixApiClient.getPromotionDetailList(promotionId, 0, 50)
                .subscribeWith(new SafeSubscriber<PromotionDetail>() {
                    @Override
                    public void onNext(PromotionDetail detail) {
                        showDetail(detail);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner is hidden before the error is passed on to the base
                        // subscriber's handling.
                        progressBar.setVisibility(View.GONE);
                        super.onError(t);
                    }
                }));
        return view;
    }

    public void showDetail(PromotionDetail detail) {
        progressBar.setVisibility(View.GONE);
        // With no promotion in the detail, the title and header stay as they were, but the sale
        // page list below is still replaced.
        Promotion promotion = detail.PromotionDetail;
        if (promotion != null) {
            setActionBarTitle(promotion.Title == null ? "" : promotion.Title);
            String condition = promotion.PromotionConditionType;
            String discount = promotion.PromotionConditionDiscountType;
            // The old header is removed so a repeated result replaces it rather than adding a
            // second one.
            headerContainer.removeAllViews();
            // Gift promotions show their gifts in the header; the others their rules only.
            if (PromotionConditionMatcher.isSpendAndGet(condition, discount)
                    || PromotionConditionMatcher.isBuyMoreGift(condition, discount)
                    || PromotionConditionMatcher.isMemberGift(condition, discount)) {
                PromotionDetailFreeGiftHeader header = new PromotionDetailFreeGiftHeader(requireContext(), null);
                // Taps that the gift header reports go through the same listener as the grid
                // cells.
                header.setOnPromoteItemClickListener(itemClickListener);
                header.bindDetail(detail);
                headerContainer.addView(header);
            } else {
                PromotionDetailHeader header = new PromotionDetailHeader(requireContext(), null);
                header.bindDetail(detail);
                headerContainer.addView(header);
            }
        }
        // Cleared first so the list holds only the latest detail's sale pages; when TargetTelreMex
        // is null the grid ends up empty.
        salePages.clear();
        if (detail.TargetTelreMex != null) {
            salePages.addAll(detail.TargetTelreMex);
        }
        // Every cell is rebound, since the whole list may have changed.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Clearing the held subscriptions ties the request to the view's lifetime.
        disposables.disposables.clear();
        super.onDestroyView();
    }

    /**
     * The sale pages the promotion applies to; a tap opens the product page.
     */
    public class SalePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return salePages.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.promote_item_list_cell, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so that the click listener below opens the sale page of this bind.
            final SalePageShort salePage = salePages.get(position);
            View view = holder.itemView;
            ImageLoader.getInstance(view.getContext()).loadImage(salePage.PicUrl, (ImageView) view.findViewById(R.id.promote_item_list_cell_image));
            ((TextView) view.findViewById(R.id.promote_item_list_cell_title)).setText(salePage.Title);
            ((TextView) view.findViewById(R.id.promote_item_list_cell_price)).setText(PriceFormatHelper.getPriceFormatter(salePage.Price).toString());
            // The listener is set on every bind, so a recycled cell opens the sale page it shows
            // now.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PromoteItemListFragment navigates to the sale page from the fragment's
                    // activity.
                    itemClickListener.onPromoteItemClick(salePage.SalePageId);
                }
            });
        }
    }
}
