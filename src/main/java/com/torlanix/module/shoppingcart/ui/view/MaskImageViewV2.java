/*
 * A RelativeLayout subclass that inflates its mask layout in the constructor and keeps handles to
 * the image, sold-out and customization views inside it. Callers set the image and show or hide
 * the overlays through these public fields.
 */
package com.torlanix.module.shoppingcart.ui.view;

import shoppingcartres.LayoutRes2;
import shoppingcartres.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MaskImageViewV2 extends RelativeLayout {
    public View contentView;
    public ImageView itemImage;
    public RelativeLayout soldOutLayout;
    public ConstraintLayout customizationLayout;
    public TextView soldOutText;
    public TextView customizationText;

    public MaskImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with no parent and is not added to this RelativeLayout here. The
        // findViewById calls below search contentView, so the fields resolve even though
        // contentView is detached.
        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.shoppingcart_maskview, null);
        itemImage = contentView.findViewById(ViewIds.item_image);
        soldOutLayout = contentView.findViewById(ViewIds.sold_out_layout);
        customizationLayout = contentView.findViewById(ViewIds.customization_layout);
        soldOutText = contentView.findViewById(ViewIds.item_sold_out_text);
        customizationText = contentView.findViewById(ViewIds.item_customization_text);
    }
}
