/*
 * Shows a HeaderAItem's banner list as an auto-scrolling pager with an overflow indicator. The
 * constructor looks up the pager and indicator once. Each bind sizes every banner to the screen
 * width and takes the tallest result as the shared pager height. It then hands the list, that
 * height and the click listener to a fresh CmsBannerPagerAdapter.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import java.util.List;

import app.res2.IdRes2;
import app.cms.CmsAdapter;
import app.cms.ui2.CmsBannerPagerAdapter;
import app.cms2.HeaderAItem;

public class BannerCarouselViewHolder extends BaseViewHolder {
    public CmsAdapter.CmsBannerClickListener listener;
    public InfiniteAutoScrollViewPager viewPager;
    public OverflowIndicator indicator;

    public BannerCarouselViewHolder(View itemView, CmsAdapter.CmsBannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        viewPager = itemView.findViewById(IdRes2.cms_item_view_carousel_view);
        indicator = itemView.findViewById(IdRes2.cms_item_view_carousel_indicator);
    }

    @Override
    public void bind(Object item) {
        HeaderAItem headerAceItem = (HeaderAItem) item;
        List<CmsBannerMaterial> bannerMaterialList = headerAceItem.data.getList();
        int width = itemView.getResources().getDisplayMetrics().widthPixels;
        int maxHeight = 0;
        // Height per banner: no declared height gives 57% of screen width; otherwise the declared
        // ratio is applied to screen width, e.g. 750x300 on a 1080 px screen gives 432. An empty
        // list leaves maxHeight at 0.
        for (CmsBannerMaterial cmsBannerMaterial : bannerMaterialList) {
            int height;
            if (cmsBannerMaterial.getImgHeight() == 0) {
                height = (int) (width * 0.57);
            } else {
                height = cmsBannerMaterial.getImgHeight();
                if (cmsBannerMaterial.getImgWidth() > 0) {
                    height = (int) (width * ((double) cmsBannerMaterial.getImgHeight() / cmsBannerMaterial.getImgWidth()));
                }
            }
            maxHeight = Math.max(height, maxHeight);
        }

        CmsBannerPagerAdapter pagerAdapter = new CmsBannerPagerAdapter(itemView.getContext(), bannerMaterialList, maxHeight);
        pagerAdapter.bannerItemClick = listener;

        viewPager.setIsShowTransform(false);
        viewPager.setPagerHeight(maxHeight);
        viewPager.setAdapter(pagerAdapter);

        indicator.attachViewPager(viewPager, true);
    }
}
