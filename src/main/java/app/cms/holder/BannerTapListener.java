/*
 * Click handler for a FourColumnBannerViewHolder banner: on click it casts the holder's
 * itemClickListener to CmsAdapter.BannerClickHandler and passes it the stored material, throwing
 * if the listener lacks that type.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter;

public class BannerTapListener implements View.OnClickListener {
    public final FourColumnBannerViewHolder holder;
    public final CmsBannerMaterial item;

    public BannerTapListener(FourColumnBannerViewHolder holder, CmsBannerMaterial item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ((CmsAdapter.BannerClickHandler) holder.itemClickListener).onBannerMaterialClick(item);
    }
}
