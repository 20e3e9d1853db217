/*
 * LinearLayout that inflates the product delivery layout into itself and keeps a reference to the
 * inner delivery container found in it.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class ProductDeliveryLayout extends LinearLayout {

    public LinearLayout deliveryLayout;
    public Context context;

    public ProductDeliveryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Passing this as root attaches the inflated views to this layout.
        LayoutInflater.from(context).inflate(LayoutRes2.product_delivery_layout, this);
        deliveryLayout = (LinearLayout) this.findViewById(ViewIds.product_delivery_layout);
    }

}
