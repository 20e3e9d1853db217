/*
 * Binds a banner module row: applies the space background, derives padding from the spacing
 * setting, then clears and refills the container with one image view per material. The container
 * is rebuilt on every bind, so each bind starts from empty. Each image gets its own click listener
 * built from this holder and its material. It is sized either from the material's pixel dimensions
 * or from a fixed ratio.
 */
package app.cms.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torlanix.cms.views.CmsImageView;
import com.torlanix.data.model.cms.model.data.CmsBanner;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

import app.cms.CmsAdapter;
import app.cms.CmsImageHelper;
import app.cms2.BannerItem;
import app.res2.LayoutRes2;

/**
 * Static banner: one full-width image per material, stacked in list order, each sized by its own
 * width and height.
 */
public class CmsBannerViewHolder extends BaseViewHolder {
    /**
     * Not read inside bind; each image's BannerClickListener is handed this holder instead.
     */
    public CmsAdapter.BannerClickListener listener;
    public LinearLayout container;

    public CmsBannerViewHolder(View itemView, CmsAdapter.BannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        container = itemView.findViewById(com.torlanix.R.id.cms_item_view_banner_container);
    }

    @Override
    public void bind(Object item) {
        // Only a BannerItem is accepted; any other item type throws a ClassCastException here.
        BannerItem bannerItem = (BannerItem) item;
        CmsBanner banner = bannerItem.data;
        CmsSpaceInfo spaceInfo = banner.getCmsSpaceInfo();
        // This runs before the hide check, so a collapsed row still carries the space background.
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView);

        // Pixel sizes of the current display; these are the bases for the custom percentages.
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;
        // Defaults are no side padding and 5 dp above and below; under custom spacing, each null
        // value keeps its default.
        int paddingLeft = 0;
        int paddingRight = 0;
        int paddingTop = DpConverter.dpToPx(itemView, 5);
        int paddingBottom = DpConverter.dpToPx(itemView, 5);
        // Custom values are percentages: left and right of screen width, top and bottom of screen
        // height; a turned-on title keeps the default top.
        if ("custom".equalsIgnoreCase(spaceInfo.getSpacingSetting())) {
            if (spaceInfo.getPaddingLeft() != null) {
                paddingLeft = PercentUtils.scaleValue(spaceInfo.getPaddingLeft(), screenWidth, 100);
            }
            if (spaceInfo.getPaddingRight() != null) {
                paddingRight = PercentUtils.scaleValue(spaceInfo.getPaddingRight(), screenWidth, 100);
            }
            if (spaceInfo.getPaddingBottom() != null) {
                paddingBottom = PercentUtils.scaleValue(spaceInfo.getPaddingBottom(), screenHeight, 100);
            }
            if (spaceInfo.getPaddingTop() != null && !banner.getCalvoRio().isTurnOn()) {
                paddingTop = PercentUtils.scaleValue(spaceInfo.getPaddingTop(), screenHeight, 100);
            }
        }

        // Emptied before the hide check so a rebound holder drops its earlier images, even when it
        // collapses.
        container.removeAllViews();
        // A hidden title means no usable material: the row collapses.
        if (banner.getCalvoRio().isHide()) {
            itemView.setPadding(0, 0, 0, 0);
            return;
        }
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        CmsImageHelper helper = new CmsImageHelper();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // Images stack in list order; an empty list leaves only the padded, empty row.
        for (CmsBannerMaterial material : banner.getCmsBannerMaterial()) {
            // Inflated against the container to get its layout params, but not attached until it
            // is fully set up.
            CmsImageView imageView = (CmsImageView) inflater.inflate(LayoutRes2.cms_item_view_columns_img, container, false);
            // A material without a height is shown at the 0.57 ratio the carousels assume.
            if (material.getImgHeight() != 0) {
                imageView.setPicHeight(material.getImgHeight());
                imageView.setPicWidth(material.getImgWidth());
                imageView.setPercentage(null);
            } else {
                imageView.setPercentage(0.57);
            }
            imageView.setTag(material);
            imageView.setContentDescription(material.getAltText());
            // Each image's listener gets this holder and its own material, so taps tell the
            // materials apart.
            imageView.setOnClickListener(new BannerClickListener(this, material));
            // FIT_XY stretches the picture to the bounds set above, ignoring the picture's own
            // aspect ratio.
            helper.loadImage(itemView.getContext(), imageView, material.getImgUrl(), ImageView.ScaleType.FIT_XY, material.isPresetImage());
            container.addView(imageView);
        }
    }
}
