/*
 * Shows a brand block with a points line, two custom link texts and a barcode image, and decides
 * what each tap does from the user's member status. The constructor inflates the layout and reads
 * the first status. bindData then fills the link texts from CustomizeBrandData, stores the
 * OuterPoint and wires the listeners, so taps only work after bindData. A tap by a user who is not
 * yet a location VIP saves a pending target in PendingTargetStore and shows a dialog that leads to
 * login or settings. onResume re-reads the status and, once it has changed, replays that target,
 * opening the saved URL for a location VIP.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.config.AppConfig;

import app.brivanor.BrivaNorStore;
import app.zenmetix.LoginPrompt;
import app.helpers.AuthHelper;
import app.modules.ModuleRegistry;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.router2.BrivaNorRoutes;
import app.theme.DisplayUtils;
import app.util2.Navigator;
import actions.ContentRoute;
import analytics.AnalyticsTracker;
import callero.Router;
import api.ApiReturnCode;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;
import com.torlanix.web.FamilyWebViewWithControlsFragment;

import app.config.ShopProgramType;

import brand.BrandBindable;

/**
 * Implements BrandBindable through bindData, show and onResume. In this class memberStatus is
 * refreshed only in the constructor and in onResume, so a status change while the view stays
 * resumed is not seen until the next onResume.
 */
public class ShopBrandO2OView extends ConstraintLayout implements BrandBindable {

    /**
     * Set by bindData and cast to FragmentActivity whenever the login prompt is shown, so it must
     * be a FragmentActivity and bindData must run before any tap.
     */
    public Activity activity;
    public TextView pointText;
    public TextView group1Text;
    public TextView group2Text;
    public ImageView barcodeImage;

    /**
     * Supplies the barcode and barcode type read by hasAccountInfo and the location VIP flag read
     * by getMemberStatus.
     */
    public BrivaNorStore loginInfo;
    public PendingTargetStore pendingTargetStore;
    /**
     * Points response stored by bindData; it may be null, and updatePointText and getSize then
     * fall back to the plain point text and the 14dp size.
     */
    public OuterPoint outerPoint;
    /**
     * Cached status that picks every tap branch, the point text and the text size; see
     * getMemberStatus for how it is derived.
     */
    public MemberStatus memberStatus;

    public static final int defaultCode = 0;

    /**
     * Shared by the barcode image and the points text, and attached to them in bindData and
     * updatePointText. It logs two analytics events before it branches.
     */
    public OnClickListener barcodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance2().logThemedTraceEvent(getResources().getString(StringIds.ga_category_o2o_block),
                    getResources().getString(StringIds.ga_action_o2o_barcode),
                    getResources().getString(StringIds.ga_label_o2o_show_barcode));

            AnalyticsTracker.getInstance2().logSelectContent(getContext().getString(StringIds.fa_app_brand_001),
                    null, null, getContext().getString(StringIds.fa_home), null, null);

            // When both barcode fields are present, the login prompt is shown and the status
            // switch below is skipped entirely.
            if (hasAccountInfo()) {
                LoginPrompt loginPrompt = new LoginPrompt();
                loginPrompt.showLogin((FragmentActivity) activity);
                return;
            }

            // A location VIP gets no further action here. The other two states store a barcode
            // target with the current status, so onResume can act on it once that status changes.
            switch (memberStatus) {
                case LocationVip:
                    break;
                case Login:

                    pendingTargetStore.savePendingTarget(memberStatus, "target.barcode");
                    // The OK button of this dialog opens the settings route; see
                    // showNotSettingDialog.
                    showNotSettingDialog(getResources().getString(StringIds.shop_brand_o2o_not_setting_msg_point));

                    break;
                case NotLogin:

                    pendingTargetStore.savePendingTarget(memberStatus, "target.barcode");
                    // The OK button of this dialog calls the default router; see
                    // showNotLoginDialog.
                    showNotLoginDialog(getResources().getString(StringIds.shop_brand_o2o_not_login_msg_point));

                    break;
            }
        }
    };

    public ShopBrandO2OView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating into this view makes the layout's children reachable through the findViewById
        // calls just below.
        inflate(getContext(), LayoutRes2.layout_o2o_brand_family, this);

        group1Text = (TextView) findViewById(ViewIds.brand_o2o_layout_group1_text);
        group2Text = (TextView) findViewById(ViewIds.brand_o2o_layout_group2_image);
        pointText = (TextView) findViewById(ViewIds.brand_o2o_layout_point_text);
        barcodeImage = (ImageView) findViewById(ViewIds.brand_o2o_layout_barcode_img);

        // loginInfo has to exist before getMemberStatus runs, because that method reads the
        // location VIP flag from it.
        loginInfo = new BrivaNorStore(getContext());
        memberStatus = getMemberStatus();
        pendingTargetStore = new PendingTargetStore(getContext());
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

                // memberStatus is read when the tap happens, so it holds the value from the last
                // onResume, not the value at bind time.
                handleStatusClick(ShopBrandO2OView.this, memberStatus, data.VipMemberCustomLinkGroup01.Url,
                        group1Text.getTag().toString());
            }
        });

        group2Text.setText(data.VipMemberCustomLinkGroup02.DisplayText);
        group2Text.setTag(getResources().getString(StringIds.o2o_preorder));

        group2Text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.getInstance2().logThemedTraceEvent(getResources().getString(StringIds.ga_category_o2o_block),
                        getResources().getString(StringIds.ga_action_o2o_custom),
                        getResources().getString(StringIds.ga_label_o2o_group2));

                AnalyticsTracker.getInstance2().logSelectContent(getContext().getString(StringIds.fa_app_brand_003),
                        null, null, getContext().getString(StringIds.fa_home), null,
                        data.VipMemberCustomLinkGroup02.Url);

                handleStatusClick(ShopBrandO2OView.this, memberStatus, data.VipMemberCustomLinkGroup02.Url,
                        group2Text.getTag().toString());
            }
        });

        // Runs after outerPoint is stored, so the first render already shows the points for a
        // location VIP.
        updatePointText();

        barcodeImage.setOnClickListener(barcodeClickListener);
    }

    @Override
    public void show() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        // The status is re-read first because the user may have logged in or finished settings on
        // the screen that a dialog opened.
        memberStatus = getMemberStatus();

        updatePointText();

        // These literal keys equal PendingTargetStore.target and PendingTargetStore.memberStatus.
        // clearPending writes empty strings, which is why an empty value means no target.
        String pendingTarget = pendingTargetStore.preferences.getString("pending.target", "");
        if (pendingTarget.equals("")) {
            // no pending target, do nothing
            return;
        }

        String pendingTargetMemberStatus = pendingTargetStore.preferences.getString("pending.target.member.status.before.login", "");
        // For example, a target saved as NotLogin and read back while the user is still NotLogin
        // is dropped. One read back as LocationVip carries on below.
        if (pendingTargetMemberStatus.equals(memberStatus.name())) {
            // member status unchanged since the target was saved, drop the target
            pendingTargetStore.clearPending();
            return;
        }

        // The URL is read before clearPending blanks it. For a barcode target it is not used.
        String url = pendingTargetStore.preferences.getString(PendingTargetStore.targetUrlValue, "");
        pendingTargetStore.clearPending();

        // Only a location VIP replays the target. A change to any other status, such as NotLogin
        // to Login, just leaves the target cleared.
        switch (memberStatus) {
            case LocationVip:
                if (pendingTarget.equals("target.barcode") && hasAccountInfo()) {
                    LoginPrompt loginPrompt = new LoginPrompt();
                    loginPrompt.showLogin((FragmentActivity) activity);
                } else if (pendingTarget.equals("target.url")) {
                    openUrl(url);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles taps on both link texts. A location VIP opens url at once. Login and NotLogin save
     * url as a target.url pending target with the current status, then show the matching dialog
     * with defaultValue, the tapped text's tag, formatted into the message.
     */
    public static void handleStatusClick(ShopBrandO2OView view,
                                         MemberStatus status,
                                         String url,
                                         String defaultValue) {
        switch (status) {
            case LocationVip:
                view.openUrl(url);
                break;
            case Login:

                view.pendingTargetStore.savePendingUrlTarget(PendingTargetStore.targetUrl, status, url);
                view.showNotSettingDialog(view.getResources().getString(
                        StringIds.shop_brand_o2o_not_setting_msg_group, defaultValue));

                break;
            case NotLogin:

                view.pendingTargetStore.savePendingUrlTarget(PendingTargetStore.targetUrl, status, url);
                view.showNotLoginDialog(view.getResources().getString(
                        StringIds.shop_brand_o2o_not_login_msg_group, defaultValue));
                break;
        }
    }

    /**
     * True only when both the barcode and the barcode type are non-empty; TextUtils.isEmpty counts
     * null as empty.
     */
    public final boolean hasAccountInfo() {
        return !TextUtils.isEmpty(loginInfo.getBarcode())
                && !TextUtils.isEmpty(loginInfo.getBarcodeType());
    }

    /**
     * Login is checked first, so a user who is not logged in is NotLogin whatever the VIP flag
     * says. A logged-in user is LocationVip when loginInfo says so, and Login otherwise.
     */
    private MemberStatus getMemberStatus() {
        MemberStatus status;

        if (!AuthHelper.isLoggedIn()) {
            status = MemberStatus.NotLogin;
        } else if (loginInfo.isLocationVip()) {
            status = MemberStatus.LocationVip;
        } else {
            status = MemberStatus.Login;
        }

        return status;
    }

    /**
     * Returns the point text size in pixels. Non-VIP states get 11dp, and a VIP with no points or
     * a return code other than API0001 gets 14dp. Otherwise the length of Point as a string
     * decides: 123456 has 6 characters and gets 13dp, 12345 gets 14dp, and 1234 gets 15dp.
     */
    private int getSize() {
        int dp;

        if (memberStatus == MemberStatus.LocationVip) {
            if (outerPoint == null || ApiReturnCode.from(outerPoint.ReturnCode) != ApiReturnCode.API0001) {
                dp = 14;
            } else {
                String temp = String.valueOf(outerPoint.Data.Point);

                if (temp.length() >= 6) {
                    dp = 13;
                } else if (temp.length() >= 5) {
                    dp = 14;
                } else {
                    dp = 15;
                }
            }
        } else {
            dp = 11;
        }

        return dpToPx(dp);
    }

    /**
     * Converts with the current display metrics, so the same dp value gives more pixels on a
     * denser screen.
     */
    public final int dpToPx(float dp) {
        return DisplayUtils.dpToPixels(dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * The family shop program routes to FamilyWebViewWithControlsFragment with the URL under
     * "com.torlanix.extra.url". Any other program uses the shared web view with controls.
     */
    public final void openUrl(String url) {
        // This runs before AppConfig's shop program is read.
        ModuleRegistry.ensureInitialized();
        if (AppConfig.INSTANCE.getLocaleConfig() == ShopProgramType.FAMILY) {
            Context context = getContext();
            Bundle arguments = new Bundle();
            arguments.putString("com.torlanix.extra.url", url);
            ((ContentRoute) Navigator.contentRedirectRoute(FamilyWebViewWithControlsFragment.class, arguments)).open(context);
        } else {
            Navigator.openWebViewWithControls(getContext(), url, false);
        }
    }

    /**
     * Picks the text from memberStatus and outerPoint, then sets the size and the click listener.
     * For a VIP with data, a Point whose decimal string is longer than 6 characters shows the out
     * of range text: 1234567 does, while 999999 is shown as the number.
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
                    text = getContext().getString(StringIds.shop_brand_o2o_point);
                }
                break;
            case Login:
                text = getContext().getString(StringIds.shop_brand_o2o_point_write_data);

                break;
            case NotLogin:
                text = getContext().getString(StringIds.shop_brand_o2o_point_register);

                break;
            default:
                text = getContext().getString(StringIds.shop_brand_o2o_point);
                break;
        }
        pointText.setText(text);
        // getSize returns px, so the size is set with the px unit.
        pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize());
        // The same listener object is attached again on every update, so the points text always
        // behaves like the barcode image.
        pointText.setOnClickListener(barcodeClickListener);
    }

    /**
     * Not cancelable, so the dialog closes only through OK, which calls route on the default
     * router with a null argument.
     */
    public final void showNotLoginDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                Router.getRouter().route(getContext(), null);
            }
        });

        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Built the same way as showNotLoginDialog, but OK follows the settings route built from
     * Router.INSTANCE.
     */
    public final void showNotSettingDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                BrivaNorRoutes.brivaNorSettingRouteNoArgs(Router.INSTANCE)
                        .route(getContext(), null);
            }
        });

        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Constant names are saved to preferences through name() and later compared as strings, so
     * renaming a constant stops saved targets from matching.
     */
    public enum MemberStatus {
        NotLogin, Login, LocationVip,
    }

    /**
     * Keeps one pending target in a private preferences file as three strings: the target kind, an
     * optional URL and the member status at save time. Both views in this package open it under
     * the same file name, so they share one pending slot.
     */
    public static class PendingTargetStore {
        public SharedPreferences preferences;
        public static final String target = "pending.target";
        /**
         * Stored under target for link taps; barcode taps store the literal target.barcode
         * instead.
         */
        static final String targetUrl = "target.url";
        static final String targetUrlValue = "target.url.value";
        static final String memberStatus = "pending.target.member.status.before.login";

        public PendingTargetStore(Context context) {
            preferences = context.getSharedPreferences("com.torlanix.brand.o2o.view.target",
                    Context.MODE_PRIVATE);
        }

        /**
         * Writes all three keys in one apply, so a later save replaces any earlier target.
         */
        public void savePendingUrlTarget(String target, MemberStatus status, String value) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(memberStatus, status.name());
            editor.putString(ShopBrandO2OView.PendingTargetStore.target, target);
            editor.putString(targetUrlValue, value);
            editor.apply();
        }

        /**
         * Writes only the status and the target kind; onResume reads the URL only for target.url
         * targets.
         */
        public void savePendingTarget(MemberStatus status, String target) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(memberStatus, status.name());
            editor.putString(ShopBrandO2OView.PendingTargetStore.target, target);
            editor.apply();
        }

        /**
         * Blanks the values rather than removing the keys, and readers treat the empty string as
         * nothing pending.
         */
        public void clearPending() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(ShopBrandO2OView.PendingTargetStore.target, "");
            editor.putString(targetUrlValue, "");
            editor.putString(memberStatus, "");
            editor.apply();
        }
    }
}
