/*
 * Compound row view that inflates its layout into itself, keeps references to an icon, a subtitle,
 * a main text and an arrow, and exposes setters that fill or hide them. The constructor must run
 * first, since every setter uses the child references it looks up. The arrow also gets its
 * drawable there, and callers then toggle the arrow, swap the icon, set plain or spannable text,
 * or pass a subtitle that hides its view when empty.
 */
package com.torlanix.brivanor.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import drawable.BarcodeGenerator;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

public class BrivanorConsumeView extends RelativeLayout {

    public ImageView shopIcon;
    public TextView subTitleView;
    public TextView shopConsumeView;
    public ImageView arrowView;

    public BrivanorConsumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout to this view, so the returned view is this layout and
        // the lookups below search its inflated children.
        View v = LayoutInflater.from(getContext()).inflate(LayoutRes2.brivanor_consume_view, this, true);
        this.shopIcon = (ImageView) v.findViewById(ViewIds.brivanor_buydetail_shop);
        this.subTitleView = (TextView) v.findViewById(ViewIds.brivanor_buydetail_shop_consume_subtitle);
        this.shopConsumeView = (TextView) v.findViewById(ViewIds.brivanor_buydetail_shop_consume);
        this.arrowView = (ImageView) v.findViewById(ViewIds.brivanor_buydetail_arrow);

        // The arrow drawable is built in code with the grey colour #999999 rather than taken from
        // the layout.
        BarcodeGenerator arrow = new BarcodeGenerator(Color.parseColor("#999999"));
        arrowView.setImageDrawable(arrow);
    }

    public void setArrowShow(boolean isShow) {
        if (isShow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden arrow frees its space in the row.
            arrowView.setVisibility(GONE);
        }
    }

    public void setIcon(int res) {
        // res must be a drawable resource id, because Resources.getDrawable throws for an unknown
        // id.
        Drawable d = getContext().getResources().getDrawable(res);
        shopIcon.setImageDrawable(d);
    }

    public void setShopConsume(String text) {
        shopConsumeView.setText(text);
    }

    public void setSpannableShopConsume(SpannableStringBuilder span) {
        // The SPANNABLE buffer type keeps the builder's spans applied as styling.
        shopConsumeView.setText(span, TextView.BufferType.SPANNABLE);
    }

    public void setSubTitle(String title) {
        // Null and empty both hide the subtitle, so callers clear it by passing either.
        if (title == null || title.isEmpty()) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(title);
        }
    }

}
