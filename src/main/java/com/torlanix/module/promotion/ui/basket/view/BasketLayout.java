package com.torlanix.module.promotion.ui.basket.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import api.ApiReturnCode;
import app.config.AppConfig;
import app.coupon.detail.CouponTicketItem;
import app.dialog3.AlertDialogUtils;
import com.torlanix.data.model.apiresponse.ReturnCode;
import coupon.ticket.store.ErrorHandler;
import io.reactivex.Flowable;
import shoppingcart.ShoppingCartApi;
import basket.promotion.BasketItemViewHolder;
import navigation.BlogNavigator;
import pricing.PriceFormatHelper;
import promoteitem.SalePageItem;

/**
 * The basket panel of a v2 promotion page: the sale pages the member picked for the promotion, a
 * switch that opens or closes their list, the total of the picks and a link that puts them into the shopping cart.
 * Each tap is reported by name ("basketSwitch", "basketCalculateLayout", "basketGoToShoppingCart")
 * to the click listener.
 */
public class BasketLayout extends LinearLayout {

    /**
     * Told when the member removes a picked sale page from the basket.
     */
    public interface ItemListener {
        void onRemoveItem(long salePageId, long skuId, int position, String title);
    }

    /**
     * Told the name of the basket control the member tapped.
     */
    public interface OnBasketItemClickListener {
        void onItemClick(String event);
    }

    public OnBasketItemClickListener onBasketItemClickListener;
    public Activity activity;
    public CouponTicketItem basket;
    public boolean isShoppingCart;
    public boolean isCrmMemberPromotion;
    public String crmMemberLevel;

    public final TextView switchView;
    public final TextView calculateView;
    public final TextView goToShoppingCartView;
    public final RecyclerView recyclerView;
    public final BasketAdapter adapter = new BasketAdapter();

    public BasketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(GONE);
        switchView = new TextView(context);
        calculateView = new TextView(context);
        goToShoppingCartView = new TextView(context);
        goToShoppingCartView.setText(R.string.actionbar_title_cart);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(switchView);
        bar.addView(calculateView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(goToShoppingCartView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(recyclerView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                notifyClick("basketSwitch");
            }
        });
        calculateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.setVisibility(recyclerView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                notifyClick("basketCalculateLayout");
            }
        });
        goToShoppingCartView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyClick("basketGoToShoppingCart");
                // The picks leave the basket and go into the shopping cart, one insert each; the cart opens once all are in. A pick
                // the cart refuses, or one a failed request left out, comes back into the basket, and the refusal or failure is shown.
                List<BasicBasketTelreMex> picks = new ArrayList<>(getSalePages());
                List<Flowable<ReturnCode>> inserts = new ArrayList<>();
                for (BasicBasketTelreMex salePage : getSalePages()) {
                    inserts.add(ShoppingCartApi.addToCartRx(AppConfig.INSTANCE.getShopId(), salePage.getSalePageId(), salePage.getSaleProductSKUId(),
                            salePage.getQty(), "", 0, false, null).doOnNext(code -> {
                        if (ApiReturnCode.API5101.toString().equals(code.ReturnCode)) picks.remove(salePage);
                        else AlertDialogUtils.showMessage(activity, code.Message, null);
                    }));
                }
                getSalePages().clear();
                refresh();
                Flowable.concat(inserts).toList().subscribe((done, error) -> {
                    getSalePages().addAll(picks);
                    refresh();
                    if (error != null) ErrorHandler.handleError(error);
                    else if (picks.isEmpty()) BlogNavigator.openShoppingCart(activity);
                });
            }
        });
        setVisibility(GONE);
    }

    public void setOnBasketItemClickListener(OnBasketItemClickListener listener) {
        this.onBasketItemClickListener = listener;
    }

    public void setIsCrmMemberPromotion(boolean isCrmMemberPromotion) {
        this.isCrmMemberPromotion = isCrmMemberPromotion;
    }

    public void setCrmMemberLevel(String crmMemberLevel) {
        this.crmMemberLevel = crmMemberLevel;
    }

    /**
     * Starts an empty basket for the promotion of the shop; the panel shows once a sale page is
     * picked.
     */
    public void setup(Activity activity, int promotionId, int shopId, boolean isShoppingCart) {
        this.activity = activity;
        this.isShoppingCart = isShoppingCart;
        basket = new CouponTicketItem(promotionId, shopId);
        refresh();
    }

    /**
     * Adds the picked SKU of the sale page to the basket (a SKU already there gets the quantity
     * added) and shows the basket.
     */
    public void updateBasketItem(SalePageItem item, int promotionId, int skuId, int qty, String skuProperty, BigDecimal price) {
        basket.addOrMergeSalePage((int) item.salePage.getSalePageId(), skuId, qty, price,
                item.salePage.getSalePageImageUrl(), skuProperty, item.salePage.getTitle());
        refresh();
    }

    /**
     * The ids of the sale pages in the basket.
     */
    public Set<Long> getBasketMap() {
        Set<Long> salePageIds = new HashSet<>();
        for (BasicBasketTelreMex salePage : getSalePages()) {
            salePageIds.add(salePage.getSalePageId());
        }
        return salePageIds;
    }

    public List<BasicBasketTelreMex> getSalePages() {
        return ((BasicBasketItem) basket.getBasketItem()).getTelreMex();
    }

    /**
     * Shows the picks' count and total (with the member tier for a member promotion); an empty
     * basket hides the panel.
     */
    public void refresh() {
        List<BasicBasketTelreMex> salePages = getSalePages();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (BasicBasketTelreMex salePage : salePages) {
            count += salePage.getQty();
            if (salePage.getPrice() != null) {
                total = total.add(salePage.getPrice().multiply(BigDecimal.valueOf(salePage.getQty())));
            }
        }
        switchView.setText(String.valueOf(count));
        String sum = PriceFormatHelper.getPriceFormatter(total).toString();
        calculateView.setText(isCrmMemberPromotion && crmMemberLevel != null ? crmMemberLevel + " " + sum : sum);
        adapter.notifyDataSetChanged();
        setVisibility(salePages.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The picked sale pages; the delete button of a row takes it out of the basket.
     */
    public class BasketAdapter extends RecyclerView.Adapter<BasketItemViewHolder> implements ItemListener {

        @Override
        public BasketItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BasketItemViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.promote_basket_list_item, parent, false), this);
        }

        @Override
        public void onBindViewHolder(BasketItemViewHolder holder, int position) {
            holder.bind(getSalePages().get(position));
        }

        @Override
        public int getItemCount() {
            return basket == null ? 0 : getSalePages().size();
        }

        @Override
        public void onRemoveItem(long salePageId, long skuId, int position, String title) {
            if (position >= 0 && position < getSalePages().size()) {
                getSalePages().remove(position);
                refresh();
            }
        }
    }

    public void notifyClick(String event) {
        if (onBasketItemClickListener != null) {
            onBasketItemClickListener.onItemClick(event);
        }
    }
}
