package app.resource2;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.coupon.detail.CouponDetailLayout;
import app.coupon.detail.CouponViewClickListener;
import app.res2.AppContextHolder;
import app.res2.AppResourceProvider;
import app.res2.DrawableIds;
import app.resources.StringIds;

/**
 * The application context as the feature modules see it: its context, resources, logo and resource
 * provider, read from {@link AppContextHolder}. Built with a {@link CouponDetailLayout} it is also
 * the coupon-detail strategy for a gift coupon exchanged for points from the shopping cart.
 */
public class AppContext implements CouponViewClickListener {

    public static final AppContext current = new AppContext();

    public static final AppContext instance = current;

    public CouponDetailLayout target;

    private ResourceProvider resourceProvider;

    public AppContext() {
    }

    public AppContext(CouponDetailLayout target) {
        this.target = target;
    }

    public static AppContext getInstance() {
        return current;
    }

    public static AppContext instance() {
        return current;
    }

    public static AppContext get() {
        return current;
    }

    public static Application getApplication() {
        return AppContextHolder.application;
    }

    public static ResourceProvider getProvider() {
        return current.getResourceProvider();
    }

    public Context getContext() {
        return AppContextHolder.context;
    }

    public Resources getResources() {
        return AppContextHolder.getResources();
    }

    public Resources resources() {
        return getResources();
    }

    public Resources getAppResources() {
        return getResources();
    }

    /** The resources the app theme colours are read from. */
    public Resources getAppTheme() {
        return getResources();
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public Context getProviderAppContext() {
        return AppContextHolder.context;
    }

    public Context getProviderApplicationContext() {
        return AppContextHolder.context;
    }

    public Context getProviderApp() {
        return AppContextHolder.application;
    }

    public Application getProviderApplication() {
        return AppContextHolder.application;
    }

    public ResourceProvider getResourceProvider() {
        if (resourceProvider == null) {
            resourceProvider = new AppResourceProvider(AppContextHolder.instance);
        }
        return resourceProvider;
    }

    /** The app-wide logo (the navigation logo). */
    public Drawable getLogoDrawable() {
        return ContextCompat.getDrawable(getContext(), DrawableIds.logo_nav);
    }

    public Drawable getDefaultLogo() {
        return getLogoDrawable();
    }

    public Drawable getDefaultShopLogoDrawable() {
        return getLogoDrawable();
    }

    /**
     * Builds the detail of a gift coupon exchanged for points from the shopping cart: the
     * point-exchange sections, without the gift buttons (the exchange happens in the cart).
     */
    @Override
    public void onViewClicked(View button) {
        target.showPointsItem();
        target.resetAndShowPeriod();
        target.showDiscountLimitation();
        target.showUsablePlace(false);
        target.showUseRange();
        target.showName();
        target.showDescription();
        target.addDetailItem(target.getContext().getString(StringIds.detail_item_title_notice),
                Html.fromHtml(target.getContext().getString(StringIds.detail_notice_pointexchagne)));
        target.showUseRule();
        target.hideGiftButtonLayout();
        target.showOnlyChild(button);
    }
}
