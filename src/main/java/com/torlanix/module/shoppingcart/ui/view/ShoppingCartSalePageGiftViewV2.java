/*
 * A vertical LinearLayout that shows one inflated row per gift. setupGiftView clears earlier rows
 * and then styles each row's title from the gift's selling quantity: sold out, low stock or plain.
 */
package com.torlanix.module.shoppingcart.ui.view;

import shoppingcartres.LayoutRes2;
import shoppingcartres.StringIds;
import shoppingcartres.ViewIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePageGiftList;

import java.util.List;

import appres.ColorRes;

import unnamed.StringBuilderFactory;

public class ShoppingCartSalePageGiftViewV2 extends LinearLayout {

    public ShoppingCartSalePageGiftViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    @SuppressLint("SetTextI18n")
    public void setupGiftView(List<SalePageGiftList> list) {
        // Clearing first means each call replaces the earlier rows instead of adding to them.
        removeAllViews();
        for (SalePageGiftList item : list) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutRes2.shoppingcart_gift_view_layout, null);
            TextView title = view.findViewById(ViewIds.item_gift_title);
            TextView giftMessage = view.findViewById(ViewIds.shopping_cart_gift_text);
            // A quantity of exactly 0 greys out both the title and the message and puts the
            // sold-out prefix before the title.
            if (item.getSellingQty() == 0) {
                title.setTextColor(view.getContext().getResources().getColor(ColorRes.shoppingcart_gift_sold_out));
                giftMessage.setTextColor(view.getContext().getResources().getColor(ColorRes.shoppingcart_gift_sold_out));
                title.setText(TextUtils.concat(view.getContext().getString(StringIds.shoppingcart_gift_sold_out), item.getTitle()));
            } else if (item.getSellingQty() < 10) {
                title.setTextColor(view.getContext().getResources().getColor(ColorRes.shoppingcart_gift_title));
                title.setText(StringBuilderFactory.create(getContext().getString(StringIds.shoppingcart_gift_selling_qty, String.valueOf(item.getSellingQty()))).append(item.getTitle()).toString());
            } else {
                title.setTextColor(view.getContext().getResources().getColor(ColorRes.shoppingcart_gift_title));
                title.setText(item.getTitle());
            }
            this.addView(view);
        }
    }
}
