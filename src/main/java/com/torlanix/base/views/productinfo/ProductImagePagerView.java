/*
 * Shows a product's pictures as swipeable pages. setImageUrls, setCustomSetting and setDefaultImg
 * each store their value and call notifyDataSetChanged on the inner adapter. Because that adapter
 * reports every page as changed, the pager rebuilds all of its pages, so a new URL list, scale
 * type or default picture shows at once. instantiateItem makes a fresh ImageView for each page and
 * fills it from that page's URL through ImageLoader, or from the default picture. onMeasure fixes
 * the height from the width.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.download.ImageLoader;
import app.res2.DrawableIds;
import customui.setting.CustomSetting;

/**
 * The picture of a product card: a pager over the product's image URLs. Its height is its width
 * times the custom setting's ratio (1 when unset), and the setting's scale type, if any, applies to
 * every picture. Without URLs it shows the default image. A tap anywhere counts as a click on this
 * view.
 */
public class ProductImagePagerView extends ViewPager {
    private final List<String> imageUrls = new ArrayList<>();
    @Nullable
    private CustomSetting customSetting;
    @Nullable
    private Drawable defaultImg;
    @Nullable
    private String salePageId;
    /**
     * There is one adapter for the whole life of the view, set in the constructor; it reads this
     * view's fields directly.
     */
    private final ImagesAdapter imagesAdapter = new ImagesAdapter();

    public ProductImagePagerView(Context context) {
        this(context, null);
    }

    public ProductImagePagerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAdapter(imagesAdapter);
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * The URLs are copied into imageUrls, so later changes to the caller's list do not reach the
     * pager; null empties the list.
     */
    public void setImageUrls(@Nullable List<String> urls) {
        imageUrls.clear();
        if (urls != null) {
            imageUrls.addAll(urls);
        }
        imagesAdapter.notifyDataSetChanged();
        // Each new list starts at the first picture, without animation.
        setCurrentItem(0, false);
    }

    @Nullable
    public CustomSetting getCustomSetting() {
        return customSetting;
    }

    public void setCustomSetting(@Nullable CustomSetting customSetting) {
        this.customSetting = customSetting;
        imagesAdapter.notifyDataSetChanged();
        requestLayout();
    }

    /**
     * Shown while there are no image URLs.
     */
    public void setDefaultImg(@Nullable Drawable defaultImg) {
        this.defaultImg = defaultImg;
        // Clears the URLs so that the default picture is what shows.
        imageUrls.clear();
        imagesAdapter.notifyDataSetChanged();
    }

    @Nullable
    public String getSalePageId() {
        return salePageId;
    }

    public void setSalePageId(@Nullable String salePageId) {
        this.salePageId = salePageId;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        double ratio = 1.0;
        if (customSetting != null && customSetting.getRatio() != null) {
            ratio = customSetting.getRatio();
        }
        // A width of 0 keeps the parent's height spec. Otherwise the height is exactly width ×
        // ratio, truncated: 360px at ratio 0.75 gives 270px.
        if (width > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page for the default image when there is no URL.
            return Math.max(1, imageUrls.size());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and re-create every page instead of
            // keeping the old ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            ImageView.ScaleType scaleType = customSetting != null ? customSetting.getScaleType() : null;
            // FIT_CENTER is used when there is no setting or the setting has no scale type.
            imageView.setScaleType(scaleType != null ? scaleType : ImageView.ScaleType.FIT_CENTER);
            if (imageUrls.isEmpty()) {
                if (defaultImg != null) {
                    imageView.setImageDrawable(defaultImg);
                } else {
                    imageView.setImageResource(DrawableIds.bg_default);
                }
            } else {
                // bg_default is passed for both of the loader's drawable arguments along with the
                // URL at this position.
                ImageLoader.getInstance(container.getContext()).loadWithError(
                        imageUrls.get(position), imageView, DrawableIds.bg_default, DrawableIds.bg_default);
            }
            // Each page view takes the tap itself, so the click is forwarded through performClick
            // to this pager's own click listener.
            imageView.setOnClickListener(v -> performClick());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
