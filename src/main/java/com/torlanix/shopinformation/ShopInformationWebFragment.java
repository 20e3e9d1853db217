/*
 * Shows a shop's HTML summary in a WebView with the supplier's name, phone and address below it,
 * all read from a ShopIntroduceData in the fragment arguments. ApiRepository decides whether a
 * blur image replaces the WebView. A GestureDetector watches the WebView's touches, and on a
 * confirmed single tap ShopSummaryTapListener opens ShopInformationWebActivity with the same
 * summary HTML. A registration number line is added only for the tw member prefix, and the whole
 * supplier block is hidden for the px prefix or the hk sales market.
 */
package com.torlanix.shopinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.AppConfig;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.data.model.shopintroduction.ShopIntroduceData;
import com.torlanix.web.ShopInformationWebActivity;

import app.helpers.ApiRepository;

import app.resources.StringIds;
import app.res2.UiUtils;
import app.resources.ViewIds;
import app.res2.LayoutRes2;

import app.download.StringUtilsKt;

import app.settings.ShopLanguageSettings;

/**
 * 顯示關於本店文字簡介
 */
public class ShopInformationWebFragment extends RetrofitActionBarFragment {

    public GestureDetector gestureDetector;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutRes2.shop_info_webview_layout, container, false);
        WebView shopInfoWebView = v.findViewById(ViewIds.shop_info_webview);
        ImageView blurImageView = v.findViewById(ViewIds.shop_info_blur_iv);

        // Exactly one of the two views is shown; the WebView is still loaded below even when it is
        // hidden.
        if (ApiRepository.INSTANCE.shouldShowBlur()) {
            blurImageView.setVisibility(View.VISIBLE);
            shopInfoWebView.setVisibility(View.GONE);
        } else {
            blurImageView.setVisibility(View.GONE);
            shopInfoWebView.setVisibility(View.VISIBLE);
        }

        LinearLayout supplierLayout = v.findViewById(ViewIds.shop_info_supplier_layout);
        TextView supplierName = v.findViewById(ViewIds.shop_info_supplier_name);
        TextView supplierPhone = v.findViewById(ViewIds.shop_info_supplier_phone);
        TextView supplierAddress = v.findViewById(ViewIds.shop_info_supplier_address);

        // The fragment must be created with arguments, since a null Bundle throws here; a missing
        // entry only skips the filling block.
        ShopIntroduceData shopIntroduction =
                getArguments().getParcelable("com.torlanix.shopintroduction.shop.introduction");
        if (shopIntroduction != null) {
            // Created in the same block that installs the touch listener, so the listener never
            // sees it null.
            gestureDetector = new GestureDetector(getActivity(), new ShopSummaryTapListener(getActivity(),
                    shopIntroduction.getShopSummary()));

            WebSettings webSettings = shopInfoWebView.getSettings();
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setJavaScriptEnabled(false);
            // A null base URL leaves relative links without a base; zoom and JavaScript are turned
            // off before the content loads.
            shopInfoWebView.loadDataWithBaseURL(null, shopIntroduction.getShopSummary(), "text/html", "UTF-8", null);
            shopInfoWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    // Returning false leaves every event to the WebView for scrolling; the
                    // detector only observes.
                    return false;
                }
            });
            UiUtils.setupWebView(shopInfoWebView, Boolean.FALSE);

            String supplierInfo = getString(StringIds.shop_info_supplier_name, shopIntroduction.getSupplierName());
            String supplierPhoneStr = getString(StringIds.shop_info_supplier_company_phone, shopIntroduction.getSupplierCompanyPhone());
            String supplierCompanyCity = shopIntroduction.getSupplierCompanyCity();
            String supplierCompanyDistrict = shopIntroduction.getSupplierCompanyDistrict();
            // The address format receives city, district and street address as three arguments in
            // that order.
            String supplierCompanyAddress = getString(StringIds.shop_info_supplier_company_address,
                    supplierCompanyCity, supplierCompanyDistrict, shopIntroduction.getSupplierCompanyAddress());
            String registrationNumber = null;

            supplierName.setText(supplierInfo);
            supplierPhone.setText(supplierPhoneStr);
            supplierAddress.setText(supplierCompanyAddress);

            // Needs the tw prefix, compared case-insensitively, and a non-empty number; otherwise
            // the registration TextView keeps its layout visibility.
            if (AppConfig.INSTANCE.getMemberCodePrefix().equalsIgnoreCase("tw")
                    && shopIntroduction.getSupplierRegistrationNumber() != null && !shopIntroduction.getSupplierRegistrationNumber().isEmpty()) {
                registrationNumber = getString(StringIds.shop_info_supplier_registration_number, shopIntroduction.getSupplierRegistrationNumber());

                TextView registrationNumberTextView = v.findViewById(ViewIds.shop_info_supplier_registration_number);
                registrationNumberTextView.setVisibility(View.VISIBLE);
                registrationNumberTextView.setText(registrationNumber);
            }
        }

        // Runs whether or not the arguments held data; either condition hides the whole supplier
        // block, registration number included.
        if (AppConfig.INSTANCE.getMemberCodePrefix().equalsIgnoreCase("px") || new ShopLanguageSettings(requireContext()).getSalesMarketCountryCode2().equalsIgnoreCase("hk")) {
            supplierLayout.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Holds the activity and the summary captured at construction and opens the full page from
     * them.
     */
    public static class ShopSummaryTapListener extends GestureDetector.SimpleOnGestureListener {
        public String summary;

        public Context context;

        public ShopSummaryTapListener(Context context, String shopSummary) {
            this.summary = shopSummary;
            this.context = context;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // A null or blank summary returns false, leaving the tap unconsumed and opening
            // nothing.
            if (StringUtilsKt.isNullOrBlankText(summary)) {
                return false;
            } else {
                Intent webviewIntent = new Intent(context, ShopInformationWebActivity.class);
                Bundle bundle = new Bundle();
                // The summary HTML is the page content for ShopInformationWebActivity under this
                // key.
                bundle.putString("com.torlanix.product.productplus.webviewContent", summary);
                webviewIntent.putExtras(bundle);
                context.startActivity(webviewIntent);
                return true;
            }
        }

    }
}
