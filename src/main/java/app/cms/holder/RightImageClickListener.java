/*
 * Click handler for the right side image of CarouselWithImagesViewHolder; on click the stored
 * material goes to the holder's listener, cast to CmsAdapter.BannerClickHandler, which throws if
 * the listener has another type.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter;

public class RightImageClickListener implements View.OnClickListener {
    public final CarouselWithImagesViewHolder holder;
    public final CmsBannerMaterial item;

    public RightImageClickListener(CarouselWithImagesViewHolder holder, CmsBannerMaterial item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((CmsAdapter.BannerClickHandler) holder.listener).onBannerMaterialClick(item);
    }
}
