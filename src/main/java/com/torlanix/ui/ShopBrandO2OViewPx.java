/*
 * Shows another version of the brand points block, with a link text, a second link image, a
 * barcode image and a points line, and reuses MemberStatus and PendingTargetStore from
 * ShopBrandO2OView. Here every logged-in user counts as a location VIP. A tap therefore acts at
 * once, or, for a user who is not logged in, saves a pending target and opens the default login
 * route. onResume re-reads the status and, once it has changed, opens the saved URL in the in-app
 * web page. The second link ignores the status and launches an external app configured in
 * AppConfig, or offers to download it.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;
import app.config2.ThirdPartyPayment;
import app.dialog3.DialogUtilsKt;
import app.download.DialogClickListener;
import app.download.PackageUtils;
import app.helpers.AuthHelper;
import app.brivanor.BrivaNorStore;
import app.zenmetix.LoginPrompt;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.router2.WebRoutes;
import app.theme.ThemeManager;
import analytics.AnalyticsTracker;
import callero.Router;
import tracking.DialogListeners;

import com.torlanix.base.router.args.PxWebFragmentArgs;
import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

import brand.BrandBindable;

public class ShopBrandO2OViewPx extends ConstraintLayout implements BrandBindable {

    public Activity activity;

    public TextView pointText;
    public TextView group1Text;
    public ImageView group2Image;
    public ImageView barcodeImage;

    public BrivaNorStore loginInfo;
    /**
     * Uses the same preferences file and keys as ShopBrandO2OView, so a target saved by either
     * view is read by the onResume of both.
     */
    public ShopBrandO2OView.PendingTargetStore pendingTargetStore;
    public OuterPoint outerPoint;
    public ShopBrandO2OView.MemberStatus memberStatus;

    public static final int defaultCode = 0;

    /**
     * Only NotLogin reacts after the analytics events. It writes a barcode target directly, with
     * literal keys that match PendingTargetStore, and goes straight to the login route without a
     * dialog.
     */
    public OnClickListener barcodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance2().logThemedTraceEvent(getResources().getString(StringIds.ga_category_o2o_block),
                    getResources().getString(StringIds.ga_action_o2o_barcode),
                    getResources().getString(StringIds.ga_label_o2o_show_barcode));

            AnalyticsTracker.getInstance2().logSelectContent(getContext().getString(StringIds.fa_app_brand_001),
                    null, null, getContext().getString(StringIds.fa_home), null, null);


            // With both barcode fields present, the login prompt is shown and nothing else
            // happens.
            if (hasAccountInfo()) {
                LoginPrompt loginPrompt = new LoginPrompt();
                loginPrompt.showLogin((FragmentActivity) activity);
                return;
            }

            switch (memberStatus) {
                case NotLogin: {
                    SharedPreferences.Editor editor = pendingTargetStore.preferences.edit();
                    editor.putString("pending.target.member.status.before.login", memberStatus.name());
                    editor.putString("pending.target", "target.barcode");
                    editor.apply();
                    // The target is saved before routing, so onResume finds it when the user
                    // returns.
                    Router.getRouter().route(getContext(), null);

                    break;
                }
                default:
                    break;
            }
        }
    };

    public ShopBrandO2OViewPx(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), LayoutRes2.layout_o2o_brand_px, this);
        // The background comes from the current theme when the view is built; this class does not
        // update it later.
        setBackgroundColor(ThemeManager.getInstance().getBackgroundColor());

        group1Text = (TextView) findViewById(ViewIds.brand_o2o_layout_group1_text);
        group2Image = (ImageView) findViewById(ViewIds.brand_o2o_layout_group2_image);
        pointText = (TextView) findViewById(ViewIds.brand_o2o_layout_point_text);
        barcodeImage = (ImageView) findViewById(ViewIds.brand_o2o_layout_barcode_img);

        loginInfo = new BrivaNorStore(getContext());
        memberStatus = getMemberStatus();
        pendingTargetStore = new ShopBrandO2OView.PendingTargetStore(getContext());
    }

    @Override
    public void bindData(Activity activity, CustomizeBrandData data, OuterPoint point) {
        this.outerPoint = point;
        this.activity = activity;
        group1Text.setText(data.VipMemberCustomLinkGroup01.DisplayText);
        group1Text.setTag(getResources().getString(StringIds.o2o_point));

        group1Text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance2().logThemedTraceEvent(getResources().getString(StringIds.ga_category_o2o_block),
                        getResources().getString(StringIds.ga_action_o2o_custom),
                        getResources().getString(StringIds.ga_label_o2o_group1));

                AnalyticsTracker.getInstance2().logSelectContent(getContext().getString(StringIds.fa_app_brand_002),
                        null, null, getContext().getString(StringIds.fa_home), null,
                        data.VipMemberCustomLinkGroup01.Url);

                // memberStatus is read when the tap happens, so it reflects the last onResume.
                handleStatusClick(memberStatus, data.VipMemberCustomLinkGroup01.Url,
                        group1Text.getTag().toString());
            }
        });

        // Group 2 opens the GaldaTec app, if it is installed at the minimum version, and ignores
        // member status.
        group2Image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance2().logThemedTraceEvent(getResources().getString(StringIds.ga_category_o2o_block),
                        getResources().getString(StringIds.ga_action_o2o_custom),
                        getResources().getString(StringIds.ga_label_o2o_group2));

                AnalyticsTracker.getInstance2().logSelectContent(getContext().getString(StringIds.fa_app_brand_003),
                        null, null, getContext().getString(StringIds.fa_home), null, null);


                    // The package name, minimum version, component name and display name all come
                    // from the SDK entry that AppConfig holds for this payment type.
                    AppConfig config = AppConfig.INSTANCE;
                    ThirdPartyPayment type = ThirdPartyPayment.GaldaTec;

                    String packageName = config.findSdkTypeByEnum(type).getPackageName();
                    int minVersion = config.findSdkTypeByEnum(type).getMinSupportVersion();

                    // If the package is installed at or above minVersion, its configured component
                    // is started explicitly with ACTION_VIEW in a new task.
                    if (PackageUtils.isPackageVersionAtLeast(getContext(), packageName, minVersion)) {
                        ComponentName packageComponentName = new ComponentName(packageName,
                                config.findSdkTypeByEnum(type).getComponentName());
                        Intent intent = new Intent()
                                .setComponent(packageComponentName)
                                .setAction(Intent.ACTION_VIEW)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    } else {
                        // Otherwise a confirm dialog names the app, and its download button hands
                        // a market details intent for the package to DialogClickListener.
                        Intent intent = new Intent()
                                .setAction(Intent.ACTION_VIEW)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .setData(Uri.parse("market://details?id=" + packageName));
                        DialogUtilsKt.showConfirmDialog(getContext(), null,
                                String.format(getContext().getString(StringIds.shop_brand_o2o_app_not_install_message),
                                        config.findSdkTypeByEnum(type).getDisplayName()),
                                new DialogClickListener(ShopBrandO2OViewPx.this, intent),
                                getContext().getString(StringIds.shop_brand_o2o_app_not_install_download),
                                DialogListeners.NONE)
                                .show();
                    }
            }
        });

        // Runs after outerPoint is stored, so the first render already shows the points for a
        // logged-in user.
        updatePointText();

        barcodeImage.setOnClickListener(barcodeClickListener);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // The status is re-read first because the login route may have been opened from a tap.
        memberStatus = getMemberStatus();
        updatePointText();

        String pendingTarget = pendingTargetStore.preferences.getString("pending.target", "");
        if (pendingTarget.equals("")) {
            // no pending target, do nothing
            return;
        }

        String pendingTargetMemberStatus = pendingTargetStore.preferences.getString("pending.target.member.status.before.login", "");
        if (pendingTargetMemberStatus.equals(memberStatus.name())) {
            // member status unchanged since the target was saved, drop the target
            pendingTargetStore.clearPending();
            return;
        }

        // The literal key equals PendingTargetStore.targetUrlValue and is read before clearPending
        // blanks it.
        String url = pendingTargetStore.preferences.getString("target.url.value", "");
        pendingTargetStore.clearPending();

        // Only LocationVip replays the target. getMemberStatus gives that status for every
        // logged-in user, so logging in after a tap is enough to open the saved page.
        switch (memberStatus) {
            case LocationVip:
                if (pendingTarget.equals("target.barcode") && hasAccountInfo()) {
                    LoginPrompt loginPrompt = new LoginPrompt();
                    loginPrompt.showLogin((FragmentActivity) activity);
                } else if (pendingTarget.equals("target.url")) {
                    openPxWebPage(url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A location VIP opens the page at once. NotLogin stores url as a target.url pending target
     * with its status and routes to login, and any other status does nothing.
     */
    private void handleStatusClick(ShopBrandO2OView.MemberStatus status,
                                           String url,
                                           String defaultValue) {
        switch (status) {
            case LocationVip:
                openPxWebPage(url);
                break;
            case NotLogin: {
                SharedPreferences.Editor editor = pendingTargetStore.preferences.edit();
                editor.putString("pending.target.member.status.before.login", status.name());
                editor.putString("pending.target", "target.url");
                editor.putString("target.url.value", url);
                editor.apply();
                Router.getRouter().route(getContext(), null);

                break;
            }
            default:
                break;
        }
    }

    public final boolean hasAccountInfo() {
        return !TextUtils.isEmpty(loginInfo.getBarcode())
                && !TextUtils.isEmpty(loginInfo.getBarcodeType());
    }

    /**
     * Has only two outcomes and never consults loginInfo: NotLogin when not logged in, LocationVip
     * otherwise.
     */
    private ShopBrandO2OView.MemberStatus getMemberStatus() {
        ShopBrandO2OView.MemberStatus status;

        if (!AuthHelper.isLoggedIn()) {
            status = ShopBrandO2OView.MemberStatus.NotLogin;
        } else {
            status = ShopBrandO2OView.MemberStatus.LocationVip;
        }

        return status;
    }

    /**
     * Routes by the fragment's class name and passes url in the bundle built from
     * PxWebFragmentArgs.
     */
    public final void openPxWebPage(String url) {
        WebRoutes.webRoute(
                        "com.torlanix.base.router.args.PxWebWithControlFragment", new PxWebFragmentArgs(url).toBundle()
                )
                .route(getContext(), null);
    }

    /**
     * Chooses the text as ShopBrandO2OView does, but with the barcode and join texts and without
     * changing the text size. 1234567 points shows the out of range text.
     */
    public final void updatePointText() {
        String text;

        switch (memberStatus) {
            case LocationVip:
                if (outerPoint != null && outerPoint.Data != null) {
                    if (String.valueOf(outerPoint.Data.Point).length() > 6) {
                        text = getContext().getString(StringIds.shop_brand_o2o_points_out_of_range);
                    } else {
                        text = getContext().getString(StringIds.shop_brand_o2o_points,
                                Integer.toString(outerPoint.Data.Point));
                    }
                } else {
                    text = getContext().getString(StringIds.shop_brand_o2o_point_barcode);
                }
                break;
            case NotLogin:
                text = getContext().getString(StringIds.shop_brand_o2o_point_join_now);

                break;
            default:
                text = getContext().getString(StringIds.shop_brand_o2o_point_barcode);
                break;
        }
        pointText.setText(text);
        pointText.setOnClickListener(barcodeClickListener);
    }
}
