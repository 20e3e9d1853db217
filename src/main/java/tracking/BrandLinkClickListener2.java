/*
 * Handles a tap on the second brand entry. It matches the first-brand listener except for the
 * config getter and the brand label string. Only a non-empty link leads to an analytics event and
 * then ShopBrandView.openLink.
 */
package tracking;

import android.view.View;

import com.torlanix.ui.ShopBrandView;

import analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.resources.StringIds;

public class BrandLinkClickListener2 implements View.OnClickListener {
    public final ShopBrandView brandView;

    public BrandLinkClickListener2(ShopBrandView brandView) {
        this.brandView = brandView;
    }

    @Override
    public void onClick(View v) {
        // The link is the shop's second brand link.
        String link = AppConfig.INSTANCE.getBrandLink2();
        // An empty link skips both the analytics event and the navigation.
        if (!link.isEmpty()) {
            AnalyticsTracker.getInstance2().logSelectContent(brandView.getContext().getString(StringIds.fa_app_brand_002), null, null
                    , brandView.getContext().getString(StringIds.fa_home), null, link);
            ShopBrandView.openLink(brandView, link);
        }
    }
}
