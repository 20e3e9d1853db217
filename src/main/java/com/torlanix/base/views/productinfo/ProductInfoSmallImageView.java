package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import customui.setting.CustomSetting;
import customui.setting.CustomSettingHolder;

/**
 * Product picture of a card. A {@link CustomSetting} sets its scale type and its height as a
 * ratio of its width (e.g. ratio 1.5 on a 200px wide view gives 300px); without a ratio the view
 * measures as a plain image view.
 */
public class ProductInfoSmallImageView extends AppCompatImageView implements CustomSettingHolder {

    @Nullable
    private CustomSetting customSetting;

    public ProductInfoSmallImageView(Context context) {
        this(context, null);
    }

    public ProductInfoSmallImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public CustomSetting getCustomSetting() {
        return customSetting;
    }

    @Override
    public void setCustomSetting(@Nullable CustomSetting setting) {
        customSetting = setting;
        if (setting != null && setting.getScaleType() != null) {
            setScaleType(setting.getScaleType());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Double ratio = customSetting != null ? customSetting.getRatio() : null;
        if (ratio != null && ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) Math.round(width * ratio));
        }
    }
}
