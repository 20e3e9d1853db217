/*
 * Binds a BannerItemType5 as a padded, colored banner carousel. Bind paints the container from the
 * space info and works out padding from either fixed defaults or screen percentages. It then
 * narrows the usable width by custom side padding, sizes every banner to that width, and gives the
 * tallest height to a new CmsBannerPagerAdapter and the pager. The item's CalvoRio settings decide
 * whether a custom top padding applies and whether padding is set at all.
 */
package app.cms.holder;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import java.util.List;

import app.res2.IdRes2;
import app.cms.CmsAdapter;
import app.cms.ui2.CmsBannerPagerAdapter;
import app.cms2.BannerItemType5;

public class SpacedCarouselViewHolder extends BaseViewHolder {
    public CmsAdapter.CmsBannerClickListener listener;
    public InfiniteAutoScrollViewPager viewPager;
    public OverflowIndicator indicator;
    public ConstraintLayout container;

    public SpacedCarouselViewHolder(View itemView, CmsAdapter.CmsBannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        viewPager = itemView.findViewById(IdRes2.cms_item_view_carousel_view);
        indicator = itemView.findViewById(IdRes2.cms_item_view_carousel_indicator);
        container = itemView.findViewById(IdRes2.cms_item_view_carousel);
    }

    @Override
    public void bind(Object item) {
        BannerItemType5 bannerItemType5 = (BannerItemType5) item;
        List<CmsBannerMaterial> bannerMaterialList = bannerItemType5.data.getCmsBannerMaterial();
        CmsSpaceInfo cmsSpaceInfo = bannerItemType5.data.getCmsSpaceInfo();
        DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
        int containerWidth = displayMetrics.widthPixels;
        int containerHeight = displayMetrics.heightPixels;

        SpaceBackgroundBinder.applyBackground(cmsSpaceInfo, container);

        // Defaults when spacing is not custom: no side padding and 5 dp above and below.
        int paddingLeftPx = 0;
        int paddingRightPx = 0;
        int paddingTopPx = DpConverter.dpToPx(itemView, 5);
        int paddingBottomPx = DpConverter.dpToPx(itemView, 5);
        // Custom values are percentages of the screen: sides of its width, top and bottom of its
        // height, e.g. 5 on a 1080 px width gives 54 px. Null values keep the defaults.
        if (cmsSpaceInfo.getSpacingSetting().equalsIgnoreCase("custom")) {
            if (cmsSpaceInfo.getPaddingLeft() != null) {
                paddingLeftPx = PercentUtils.scaleValue(cmsSpaceInfo.getPaddingLeft(), containerWidth, 100);
            }
            if (cmsSpaceInfo.getPaddingRight() != null) {
                paddingRightPx = PercentUtils.scaleValue(cmsSpaceInfo.getPaddingRight(), containerWidth, 100);
            }
            if (cmsSpaceInfo.getPaddingBottom() != null) {
                paddingBottomPx = PercentUtils.scaleValue(cmsSpaceInfo.getPaddingBottom(), containerHeight, 100);
            }
            // A custom top padding is used only while the CalvoRio is off; otherwise the 5 dp
            // default stays.
            if (!bannerItemType5.data.getCalvoRio().isTurnOn() && cmsSpaceInfo.getPaddingTop() != null) {
                paddingTopPx = PercentUtils.scaleValue(cmsSpaceInfo.getPaddingTop(), containerHeight, 100);
            }
        }

        // When the CalvoRio is hidden, the item view's padding is zeroed and none of the computed
        // padding is applied to the container.
        if (bannerItemType5.data.getCalvoRio().isHide()) {
            itemView.setPadding(0, 0, 0, 0);
        } else {
            container.setPadding(paddingLeftPx, paddingTopPx, paddingRightPx, paddingBottomPx);
        }

        // Custom spacing narrows the area available to the banners
        if (cmsSpaceInfo.getSpacingSetting().equalsIgnoreCase("custom")) {
            containerWidth = containerWidth - paddingLeftPx - paddingRightPx;
        }

        // 计算最大Banner高度
        int maxHeight = 0;
        // Same sizing rule as the other carousels but against the narrowed width: with 54 px per
        // side on 1080, a 750x300 banner gets 972 x 0.4 = 388.
        for (CmsBannerMaterial bannerEntry :
                bannerMaterialList) {
            int bannerHeight;
            if (bannerEntry.getImgHeight() == 0) {
                bannerHeight = (int) (containerWidth * 0.57);
            } else {
                bannerHeight = bannerEntry.getImgHeight();
                if (bannerEntry.getImgWidth() > 0) {
                    bannerHeight = (int) (containerWidth * ((double) bannerEntry.getImgHeight() / bannerEntry.getImgWidth()));
                }
            }
            maxHeight = Math.max(bannerHeight, maxHeight);
        }

        CmsBannerPagerAdapter pagerAdapter = new CmsBannerPagerAdapter(itemView.getContext(), bannerMaterialList, maxHeight);
        pagerAdapter.bannerItemClick = listener;

        viewPager.setIsShowTransform(false);

        viewPager.setPagerHeight(maxHeight);
        viewPager.setAdapter(pagerAdapter);
        indicator.attachViewPager(viewPager, true);
    }
}
