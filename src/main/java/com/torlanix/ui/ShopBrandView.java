/*
 * Shows a bar with two brand link buttons, sizes its height from its width, and opens links
 * through the best route it can find. The constructor inflates the layout, applies the themed
 * background and hands this view to each button's listener. openLink then relies on the activity
 * given through setNavigatorActivity.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import tracking.BrandLinkClickListener1;
import tracking.BrandLinkClickListener2;

import app.modules.ServiceLocator;
import app.modules.ServiceProvider;
import app.navi.NaviInfoClassifier;
import app.res2.ColorRes;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.theme.ColorUtils;
import app.theme.ThemeManager;
import app.util.CommonUtils2;
import app.util2.Navigator;
import app.util2.NotifyMessageParser;
import route.InfoModuleRoute;

public class ShopBrandView extends ConstraintLayout{

    public FragmentActivity activity;

    public ShopBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes2.shop_brand_layout, this);
        // Passes the default main theme color along with the navigation background color key.
        int backgroundColor = ThemeManager.getInstance().getColor(
                ColorUtils.naviBackgroundColor(),
                ColorRes.default_main_theme_color);
        view.setBackgroundColor(backgroundColor);

        Button link1Button = view.findViewById(ViewIds.brand_link_btn1);
        link1Button.setOnClickListener(new BrandLinkClickListener1(this));

        Button link2Button = view.findViewById(ViewIds.brand_link_btn2);
        link2Button.setOnClickListener(new BrandLinkClickListener2(this));

    }

    /**
     * Does nothing when no service provider is registered. Otherwise a route from the provider,
     * which must be a NaviInfoClassifier, comes first. Failing that, a ref URL or a link
     * containing one of the listed hosts goes to CommonUtils2.openUrl, and any other link goes to
     * the in-app web view with controls.
     */
    public static void openLink(ShopBrandView view, String refLink) {
        ServiceProvider serviceProvider = ServiceLocator.getServiceProvider();
        if (serviceProvider != null) {
            InfoModuleRoute route = ((NaviInfoClassifier) serviceProvider).createRouteForUrl(refLink);

            if (route != null) {
                route.open(view.getActivity());
            } else if (NotifyMessageParser.isRefUrl(refLink, false) || refLink.contains("http://wasap") || refLink.contains("https://wasap") || refLink.contains("http://m.me") || refLink.contains("https://m.me")) {
                CommonUtils2.openUrl(view.getActivity(), refLink);
            } else {
                Navigator.openWebViewWithControls(view.getActivity(), refLink, false);
            }
        }
    }

    /**
     * Returns what setNavigatorActivity stored, which is null until it has been called.
     */
    public FragmentActivity getActivity() {
        return activity;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height passed in is ignored, and an exact height of the width divided by 4.7407407,
        // rounded, is forced instead: a width of 1000 gives 211.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int actualHeight = Math.round(width / 4.7407407f);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setNavigatorActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
