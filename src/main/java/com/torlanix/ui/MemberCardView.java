package com.torlanix.ui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RawRes;

import java.io.IOException;
import java.io.InputStream;

import app.download.ImageLoader;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ViewUtils;

/**
 * The member card in the member zone: the card's picture with a barcode icon in its corner. While
 * clicks are enabled a tap on the card goes to its click listener.
 */
public class MemberCardView extends FrameLayout {

    public final ImageView cardImage;
    public final TextView barcodeIcon;

    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardImage = new ImageView(context);
        cardImage.setId(ViewIds.membercard_card_front_img);
        cardImage.setAdjustViewBounds(true);
        cardImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(cardImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        barcodeIcon = new TextView(context);
        barcodeIcon.setId(ViewIds.membercard_card_front_barcode_icon);
        ViewUtils.INSTANCE.applyIconTypeface(barcodeIcon);
        barcodeIcon.setText(StringIds.icon_barcode_solid);
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        iconParams.setMargins(margin, margin, margin, margin);
        addView(barcodeIcon, iconParams);
    }

    /**
     * Shows the card picture at url.
     */
    public void setCardImg(String url) {
        ImageLoader.getInstance(getContext()).loadImage(url, cardImage);
    }

    /**
     * Shows the card picture kept in the raw resource res.
     */
    public void setCardImg(@RawRes int res) {
        try (InputStream in = getResources().openRawResource(res)) {
            cardImage.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Only closing the stream can fail here; the picture is already set.
        }
    }

    public void setEnableClick(boolean enable) {
        setClickable(enable);
        setEnabled(enable);
    }
}
