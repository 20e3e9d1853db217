/*
 * Handles a tap on the first brand entry. It reads the link from AppConfig and, only when the link
 * is non-empty, logs a select-content event with the brand and home labels and the link, then
 * opens the link through ShopBrandView.
 */
package tracking;

import android.view.View;

import com.torlanix.ui.ShopBrandView;

import analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.resources.StringIds;

public class BrandLinkClickListener1 implements View.OnClickListener {
    public final ShopBrandView brandView;

    public BrandLinkClickListener1(ShopBrandView brandView) {
        this.brandView = brandView;
    }

    @Override
    public void onClick(View v) {
        // The link is the shop's first brand link.
        String link = AppConfig.INSTANCE.getBrandLink1();
        // With an empty link, nothing is logged and nothing opens, so the tap has no effect.
        if (!link.isEmpty()) {
            AnalyticsTracker.getInstance2().logSelectContent(brandView.getContext().getString(StringIds.fa_app_brand_001), null, null
                    , brandView.getContext().getString(StringIds.fa_home), null, link);
            ShopBrandView.openLink(brandView, link);
        }
    }
}
