/*
 * Click handler for the left side image of CarouselWithImagesViewHolder; it passes its stored
 * material to the holder's listener, which must implement CmsAdapter.BannerClickHandler or the
 * cast throws on click.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter;

public class LeftImageClickListener implements View.OnClickListener {
    public final CarouselWithImagesViewHolder holder;
    public final CmsBannerMaterial item;

    public LeftImageClickListener(CarouselWithImagesViewHolder holder, CmsBannerMaterial item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((CmsAdapter.BannerClickHandler) holder.listener).onBannerMaterialClick(item);
    }
}
