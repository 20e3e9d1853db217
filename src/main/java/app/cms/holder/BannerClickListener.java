/*
 * Click handler that reports one banner material to its holder's listener. The listener is read
 * from the holder at click time and must implement CmsAdapter.BannerClickHandler, otherwise the
 * cast throws.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import app.cms.CmsAdapter;

public class BannerClickListener implements View.OnClickListener {
    public final CmsBannerViewHolder holder;
    public final CmsBannerMaterial material;

    public BannerClickListener(CmsBannerViewHolder holder, CmsBannerMaterial material) {
        this.holder = holder;
        this.material = material;
    }

    @Override
    public void onClick(View v) {
        ((CmsAdapter.BannerClickHandler) holder.listener).onBannerMaterialClick(material);
    }
}
