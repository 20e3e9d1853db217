/*
 * Hosts the shopping cart screens. It sets up the toolbar, decides preview mode, starts cart
 * setup, and then either sends a target into the cart or opens the preview or the cart. A full
 * load runs two requests, the cart and the shop's shipping and payment settings. Each request
 * raises its own flag, and navigateToCheckSalePage does nothing until both flags are true.
 * pendingLogin and needRetailStoreCheck remember a trip to the login or store-selection screen,
 * and onResume acts on them when the user returns. Every request is added to the shared
 * disposables.
 */
package com.torlanix.module.shoppingcart.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cart.salepage.CartActions;

import app.shoppingcart.CartErrorHandler;
import app.shoppingcart.RegistrationView;
import app.shoppingcart.SendToCartView;
import app.shoppingcart.PhantomCheckView;
import app.shoppingcart.CartLoadedListener;
import app.shoppingcart.CheckSalePageListener;
import app.shoppingcart.ShoppingCartBackClickListener;
import app.shoppingcart.ShippingDataSubscriber;
import checkout.ShippingDataCallback;

import cartres.CartLayoutIds;
import cartres.CartViewIds;

import com.torlanix.base.router.args.ShoppingCartActivityArgs;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail;
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment;
import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment;
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment;
import com.torlanix.px.PxRetailStoreHelper;
import com.torlanix.px.selectstore.SelectRetailStoreFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.download.Selectable;

import app.config.AppConfig;

import app.helpers.AuthHelper;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

import app.modules.ModuleManager;

import navigation.BlogNavigator;
import navigation.FragmentLauncher;

import payment.PaymentHolder;

import app.prefs.CartPreviewPrefs;
import app.prefs.RetailStorePrefs;

import app.res2.ColorRes;
import app.resources.StringIds;

import callero.Router;

import app.rx.FlowableWrapper;

import app.theme.ColorUtils;
import app.theme.ThemeManager;
import app.theme.ViewUtils;

public class ShoppingCartActivity extends AbsShoppingCartDataActivity implements CheckSalePageListener {

    //**********************************************************************
    //region : Property
    public boolean isCartLoaded = false;
    /**
     * isCartLoaded and isShippingDataLoaded both start false and are reset before each load.
     * Navigation to the check sale page waits for both.
     */
    public boolean isShippingDataLoaded = false;
    /**
     * Set by reloadAndCheckSalePage. The next navigation then pops back to the existing check sale
     * page instead of creating a new one, and this flag is cleared.
     */
    public boolean needCheckSalePage = false;
    /**
     * Set when onDismiss runs. It is read and cleared in onResume, and only in preview mode.
     */
    public boolean needRetailStoreCheck = false;

    public List<ShopShippingTypeDisplaySettingDetail> shippingTypeList;
    public List<ShopPayTypeDisplaySettingDetail> payTypeList;
    /**
     * Set when onRefresh sends a logged-out user to login, so onResume can refresh once they come
     * back logged in.
     */
    public boolean pendingLogin = false;
    public ProgressBar progressBar;
    public boolean isPreviewMode = false;

    public Bundle sendToCartBundle;
    public static final int defaultCode = 0;
    //endregion

    //**********************************************************************
    //region : LifeCycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(CartLayoutIds.shoppingcart_main_activity);
        progressBar = findViewById(CartViewIds.shoppingcart_progressbar);
        Toolbar toolbar = findViewById(CartViewIds.activity_main_toolbar);
        setSupportActionBar(toolbar);
        this.setActionBarWithTitle(getString(StringIds.actionbar_title_cart));
        toolbar.setNavigationIcon(ViewUtils.INSTANCE.createDefaultIconDrawable(this, StringIds.icon_common_back, ThemeManager.getInstance().getSubThemeColor(
                ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color)));
        toolbar.setNavigationOnClickListener(new ShoppingCartBackClickListener(this));

        // The preview type from the launch arguments is stored in prefs. Preview mode needs prefs
        // to enable the preview page and no preview type in the arguments. For example, a non-null
        // preview type always gives isPreviewMode false.
        String previewType = ShoppingCartActivityArgs.fromBundle(this.getIntent().getExtras()).getPreviewType();
        CartPreviewPrefs.Companion.getInstance(this).setPreviewType(previewType);
        isPreviewMode = CartPreviewPrefs.Companion.getInstance(this).isPreviewPageEnabled() &&
                previewType == null;

        RegistrationView cartInitCallback = new RegistrationView(this);
        // Cart setup is started with the config max count before the intent is checked, so it runs
        // on both paths below.
        shoppingCartHelper.onRetry(AppConfig.INSTANCE.getMaxCount(), disposables, cartInitCallback);

        Intent intent = this.getIntent();
        String target = null;
        if (intent != null) {
            // The same extra key is read as both a bundle and a string. Only the string decides
            // the path.
            sendToCartBundle = intent.getBundleExtra("sendToCartCode");
            target = intent.getStringExtra("sendToCartCode");
        }

        // A non-empty target shows the progress bar and sends the target to the cart. A null or
        // empty target goes straight to the preview or the cart.
        if (target != null && !target.isEmpty()) {
            progressBar.setVisibility(View.VISIBLE);
            SendToCartView cartLoadCallback = new SendToCartView(this);
            shoppingCartHelper.onFailed(disposables, cartLoadCallback, target);
        } else {
            openPreviewOrCart();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The preview type is cleared on destroy, so a later launch does not pick up this one's
        // value.
        CartPreviewPrefs.Companion.getInstance(this).setPreviewType(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        PhantomCheckView cartResumeCallback = new PhantomCheckView(this);
        // The cart is reloaded through onLoad on every resume, whatever the mode.
        shoppingCartHelper.onLoad(disposables, cartResumeCallback);
        // Only preview mode handles the return from login or store selection. The three cases are
        // both flags set, login only, and store check only.
        if (isPreviewMode) {
            // pendingLogin is cleared first. If the user is still logged out, nothing else happens
            // and needRetailStoreCheck stays set. If the location store is off, store selection
            // opens and the flag stays set, so the next resume checks again.
            if(pendingLogin && needRetailStoreCheck) {
                pendingLogin = false;
                if (AuthHelper.isLoggedIn()) {
                    RetailStorePrefs retailStorePrefs = RetailStorePrefs.Companion.getInstance(this);
                    boolean isPxLocationRetailStoreEnable = retailStorePrefs.isLocationStoreEnable2();

                    if (isPxLocationRetailStoreEnable) {
                        needRetailStoreCheck = false;
                        onRefresh();
                    } else {
                        // Store selection opens with the default tab types, a 0 argument, and the
                        // Back page action value.
                        BlogNavigator.selectRetailStoreRoute(SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(), 0, PxRetailStoreHelper.PxPageAction.Back.getValue()).launch(this);
                    }
                }
            } else if(pendingLogin) {
                pendingLogin = false;
                if (AuthHelper.isLoggedIn()) {
                    onRefresh();
                }
            } else if(needRetailStoreCheck) {
                // The store check is cleared whether or not it leads anywhere. Refresh happens
                // only when the location store is enabled.
                needRetailStoreCheck = false;
                RetailStorePrefs retailStorePrefs = RetailStorePrefs.Companion.getInstance(this);
                boolean isPxLocationRetailStoreEnable = retailStorePrefs.isLocationStoreEnable2();
                if (isPxLocationRetailStoreEnable) {
                    onRefresh();
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fm = getSupportFragmentManager();
        //將intent data帶給Fragment, 使Frament可以自己handle
        for(Fragment fragment : fm.getFragments()){
            // Only TaiwanPayReadyFragment instances get the result. Other fragments are skipped by
            // this loop.
            if(fragment instanceof TaiwanPayReadyFragment){
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(CartViewIds.shoppingcart_content_frame);
        boolean isSelectable = fragment instanceof Selectable;
        // The condition comes down to "not Selectable, or not checked". A Selectable content
        // fragment that is checked swallows the back press; any other fragment lets the activity
        // handle it.
        if (!isSelectable || (isSelectable && !((Selectable) fragment).isChecked())) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is passed to the payment handler. requireNonNull throws if no
        // handler is set.
        if (requestCode == 101) {
            Objects.requireNonNull(PaymentHolder.paymentHandler).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //endregion

    //**********************************************************************
    //region : Helper Method
    public final void openPreviewOrCart() {
        // Preview mode pushes the preview fragment into the content frame under its own back-stack
        // name and tag. Otherwise the full cart load starts through onRefresh.
        if(isPreviewMode) {
            FragmentLauncher launcher = new FragmentLauncher();
            launcher.setFragment(new ShoppingCartPreviewFragment());
            launcher.setBackStackName("ShoppingCartPreviewFragment");
            launcher.setTag("ShoppingCartPreviewFragment");
            launcher.setContainerId(CartViewIds.shoppingcart_content_frame);

            launcher.launch(this);
        } else {
            onRefresh();
        }
    }

    public final void loadShippingSettings() {
        // The flag is cleared before the request, so navigation waits for this response and not an
        // older one.
        this.isShippingDataLoaded = false;
        ShippingDataHandler shippingDataListener = new ShippingDataHandler() {
            @Override
            public void onShippingData(ShopPayShippingData data) {
                isShippingDataLoaded = true;
                shippingTypeList = data.getShopShippingTypeDisplaySettingDetailList();
                payTypeList = data.getShopPayTypeDisplaySettingDetailList();
                // This call does nothing unless the cart has also finished loading.
                navigateToCheckSalePage(ShoppingCartActivity.this);
            }
        };
        // The subscription goes into disposables, so clearing them cancels this request.
        disposables.disposables.add((Disposable) FlowableWrapper.wrap(TorlaNixApiClient.instance.cdnService.getShopPayShippingTypeDisplaySettingList(AppConfig.INSTANCE.getMaxCount(),
                AppConfig.INSTANCE.getBaseUrl())).subscribeWith(new ShippingDataSubscriber(this, shippingDataListener)));
    }

    //endregion

    //**********************************************************************
    //region : Helper Callback
    @Override
    public void onCartNoSpace(String code) {
        // The code argument is not used. The launcher pops back to the check sale page entry and
        // passes the no-space flag as true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.torlanix.shoppingcartv4.nospace", true);
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.setTransactionMode(FragmentLauncher.TransactionMode.PopStack);
        launcher.setBackStackName("ShoppingCartCheckSalePageFragment");
        launcher.setTag("ShoppingCartCheckSalePageFragment");
        launcher.setArguments(bundle);
        launcher.launch(this);
    }
    //endregion

    //**********************************************************************
    //region : Provider Method
    @Override
    public void onRefresh() {
        // When logged in, the cart load and the shipping load both start, and pendingLogin is
        // cleared. When logged out, pendingLogin is set and login opens, and onResume refreshes
        // once the user is back and logged in.
        if (AuthHelper.isLoggedIn()) {
            progressBar.setVisibility(View.VISIBLE);
            isCartLoaded = false;
            CartLoadedListener callback = new CartLoadedListener(this);
            shoppingCartHelper.onStart(this, disposables, callback, new CartErrorHandler(this, 0));
            loadShippingSettings();
            pendingLogin = false;
        } else {
            pendingLogin = true;
            Router.getInstance().navigateToLogin(ShoppingCartActivity.this, null);
        }
    }

    @Override
    public void closePreview() {
        // The stored preview type is cleared, and then the preview's back-stack entry is popped.
        CartPreviewPrefs.Companion.getInstance(this).setPreviewType(null);
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.setTransactionMode(FragmentLauncher.TransactionMode.PopStack);
        launcher.setBackStackName("ShoppingCartPreviewFragment");
        launcher.setTag("ShoppingCartPreviewFragment");

        launcher.launch(this);
    }

    @Override
    public void reloadRetailStore() {
        progressBar.setVisibility(View.VISIBLE);
        // The GetShoppingCart step is added to storage before the member retail store loads. Its
        // errors go to a handler built with 1, where the cart loads use 0.
        shoppingCartStorage.addItem(CartActions.LoadStep.GetShoppingCart);
        PxRetailStoreHelper helper = new PxRetailStoreHelper(this);
        helper.loadMemberRetailStore(this.disposables,  new CartErrorHandler(this, 1));
    }

    @Override
    public void reloadAndCheckSalePage(String errorCode) {
        // This repeats the cart and shipping loads of onRefresh without the login check or the
        // progress bar. It sets needCheckSalePage, so navigation then pops back to the check sale
        // page.
        needCheckSalePage = true;
        isCartLoaded = false;
        CartLoadedListener cartSuccessCallback = new CartLoadedListener(this);
        shoppingCartHelper.onStart(this, disposables, cartSuccessCallback, new CartErrorHandler(this, 0));
        loadShippingSettings();
    }

    @Override
    public void onDismiss() {
        needRetailStoreCheck = true;
    }
    //endregion

    //**********************************************************************
    //region : Helper Method
    public static void navigateToCheckSalePage(ShoppingCartActivity activity) {
        // The progress bar is hidden and navigation happens only once both loads have finished. If
        // either is still pending, this call returns without doing anything.
        if (activity.isCartLoaded && activity.isShippingDataLoaded) {
            activity.progressBar.setVisibility(View.GONE);
            // needCheckSalePage is used once: the launcher pops the stack back to the check sale
            // page entry.
            if (activity.needCheckSalePage) {
                activity.needCheckSalePage = false;
                FragmentLauncher launcher = new FragmentLauncher();
                launcher.setTransactionMode(FragmentLauncher.TransactionMode.PopStack);
                launcher.setBackStackName("ShoppingCartCheckSalePageFragment");
                launcher.launch(activity);
            } else {
                // Otherwise a new check sale page is created with the no-space flag false and put
                // into the content frame. In preview mode it is added on the stack under the
                // preview's back-stack name.
                FragmentLauncher launcher = new FragmentLauncher();
                Fragment fragment = new ShoppingCartCheckSalePageFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("com.torlanix.shoppingcartv4.nospace", false);
                fragment.setArguments(bundle);
                launcher.setFragment(fragment);
                launcher.setTag("ShoppingCartCheckSalePageFragment");
                launcher.setContainerId(CartViewIds.shoppingcart_content_frame);
                if(activity.isPreviewMode) {
                    launcher.setBackStackName("ShoppingCartPreviewFragment");
                    launcher.setTransactionMode(FragmentLauncher.TransactionMode.AddStack);
                }
                launcher.launch(activity);
            }
        }
    }

    /**
     * Receives the shop's shipping and payment settings loaded by loadShippingSettings.
     */
    public interface ShippingDataHandler extends ShippingDataCallback {
    }

    /**
     * Reopens the cart, or its preview, after items were sent to it.
     */
    public void refreshShoppingCart() {
        openPreviewOrCart();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    //endregion
}
