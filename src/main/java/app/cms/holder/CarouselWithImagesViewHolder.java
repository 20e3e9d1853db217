/*
 * Binds a HeaderBItem that pairs an auto-scrolling banner pager with two fixed side images. Bind
 * sizes the carousel entries to the screen width, takes the tallest as the pager height and
 * installs a new CmsBannerPagerAdapter carrying the click listener. It then fills the left and
 * right images from the first two entries of a separate banner list. Side-image clicks go through
 * LeftImageClickListener and RightImageClickListener, which report back to this holder's listener.
 */
package app.cms.holder;

import android.view.View;
import android.widget.ImageView;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;
import com.torlanix.ui.SquareImageView;

import java.util.List;

import app.res2.IdRes2;
import app.cms.CmsAdapter;
import app.cms.CmsImageHelper;
import app.cms.ui2.CmsBannerPagerAdapter;
import app.cms2.HeaderBItem;

public class CarouselWithImagesViewHolder extends BaseViewHolder {
    public CmsAdapter.CmsBannerClickListener listener;
    public InfiniteAutoScrollViewPager viewPager;
    public OverflowIndicator indicator;
    public SquareImageView leftImage;
    public SquareImageView rightImage;

    public CarouselWithImagesViewHolder(View itemView, CmsAdapter.CmsBannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        viewPager = itemView.findViewById(IdRes2.cms_item_view_carousel_view);
        indicator = itemView.findViewById(IdRes2.cms_item_view_carousel_indicator);
        leftImage = itemView.findViewById(IdRes2.cms_item_view_carousel_img_left);
        rightImage = itemView.findViewById(IdRes2.cms_item_view_carousel_img_right);
    }

    @Override
    public void bind(Object item) {
        HeaderBItem headerBceItem = (HeaderBItem) item;
        List<CmsBannerMaterial> carouselBannerMaterialList = headerBceItem.data.getCarouselItems();
        // One helper instance serves the height scaling, the index checks and the image loading
        // for this bind.
        CmsImageHelper cmsImageHelper = new CmsImageHelper();

        int width = itemView.getResources().getDisplayMetrics().widthPixels;
        int maxHeight = 0;
        for (CmsBannerMaterial cmsBannerMaterial : carouselBannerMaterialList) {
            int height;
            // A zero declared height falls back to 57% of screen width, e.g. 615 on a 1080 px
            // screen; any other height is scaled against the declared width and screen width by
            // scaleByRatio. The tallest result becomes the shared pager height.
            if (cmsBannerMaterial.getImgHeight() == 0) {
                height = (int) (width * 0.57);
            } else {
                height = cmsBannerMaterial.getImgHeight();
                height = cmsImageHelper.scaleByRatio(height, cmsBannerMaterial.getImgWidth(), width);
            }
            maxHeight = Math.max(height, maxHeight);
        }

        CmsBannerPagerAdapter pagerAdapter = new CmsBannerPagerAdapter(itemView.getContext(), carouselBannerMaterialList, maxHeight);
        pagerAdapter.bannerItemClick = listener;

        viewPager.setIsShowTransform(false);
        viewPager.setPagerHeight(maxHeight);
        viewPager.setAdapter(pagerAdapter);

        indicator.attachViewPager(viewPager, true);

        List<CmsBannerMaterial> bannerMaterialList = headerBceItem.data.getBanner();

        // With fewer than two entries, the matching image has its tag, listener and picture cleared.
        if (cmsImageHelper.isValidIndex(bannerMaterialList, 0)) {
            CmsBannerMaterial bannerMaterial = bannerMaterialList.get(0);
            leftImage.setTag(bannerMaterial);
            // The listener captures this holder and the material, and reads the holder's listener
            // only when clicked.
            leftImage.setOnClickListener(new LeftImageClickListener(this, bannerMaterial));
            cmsImageHelper.loadImage(itemView.getContext(), leftImage, bannerMaterial.getImgUrl(), ImageView.ScaleType.FIT_XY, true);
        } else {
            // RecyclerView reuses holders, so clearing here keeps a previous item's picture, tag
            // and click target from showing on this one.
            leftImage.setTag(null);
            leftImage.setOnClickListener(null);
            leftImage.setImageDrawable(null);
        }

        if (cmsImageHelper.isValidIndex(bannerMaterialList, 1)) {
            CmsBannerMaterial bannerMaterial = bannerMaterialList.get(1);
            rightImage.setTag(bannerMaterial);
            rightImage.setOnClickListener(new RightImageClickListener(this, bannerMaterial));
            cmsImageHelper.loadImage(itemView.getContext(), rightImage, bannerMaterial.getImgUrl(), ImageView.ScaleType.FIT_XY, true);
        } else {
            rightImage.setTag(null);
            rightImage.setOnClickListener(null);
            rightImage.setImageDrawable(null);
        }
    }
}
