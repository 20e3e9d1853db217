/*
 * A section header view that inflates the shop header layout into itself and keeps its root, its
 * title and its must-buy tag as public fields for callers to change. setTitle and setBackground
 * act on the inflated content, not on this layout itself.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import res.LayoutIds;
import res.ViewIds;

public class PromotionSectionHeaderView extends RelativeLayout {
    public View contentView;
    public TextView titleView;
    public View mustBuyTagView;
    public PromotionSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.shopheader_layout, this, true);
        titleView = contentView.findViewById(ViewIds.shopheader_title);
        mustBuyTagView = contentView.findViewById(ViewIds.shopheader_mustbuy_tag);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * This is an int overload, separate from View.setBackground(Drawable). It sets the background
     * resource on the inflated content view, so this outer layout keeps its own background.
     */
    public void setBackground(int resId) {
        contentView.setBackgroundResource(resId);
    }

}
