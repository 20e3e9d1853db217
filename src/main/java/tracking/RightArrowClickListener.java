/*
 * Calls onTertiaryAction on the banner's current click strategy when its right arrow is tapped.
 * The strategy is read at tap time, and a null strategy makes the tap do nothing.
 */
package tracking;

import android.view.View;

import app.cytero.PromotionAction;

public class RightArrowClickListener implements View.OnClickListener {

    public final BannerFlipperShopHomeView banner;

    public RightArrowClickListener(BannerFlipperShopHomeView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        PromotionAction clickStrategy = banner.clickStrategy;
        if (clickStrategy != null) {
            clickStrategy.onTertiaryAction();
        }
    }
}
