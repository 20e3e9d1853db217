/*
 * Bottom action bar for a product sale page, with add-to-cart and buy-now buttons, one full-width
 * status button and a cart icon with a count badge. setMode chooses which buttons show and
 * rewrites the status button's text, colour, background and click handler. Both cart buttons share
 * one progress dialog: it opens when an add begins and closes on the result. trackAddToCart then
 * logs analytics from salePage. setOnButtonClickListener must run before setMode, because most
 * status-button handlers are only attached while buttonClickListener is non-null.
 */
package com.torlanix.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import analytics.AnalyticsTracker;

import app.download.CommonUtils2;
import app.customui.BadgeVisibilityObserver;
import drawable.DrawableUtil;
import app.helpers.ShoppingCartCountHelper;
import app.res2.AppContextHolder;
import app.res2.ColorRes;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;
import app.util3.BadgeView;
import app.util3.JobUtilsKt;

import tracking.BottomAddToCart;
import tracking.BuyNowTracking;
import tracking.ButtonClickListener;

public class ProductBottomButton extends LinearLayout {

    public static final int INITIAL_STATE = 0;
    /**
     * Replaces the two cart buttons in every mode except Normal, and except Share2Buy when isShare
     * is true; setMode rewrites its text, colour, background and listener.
     */
    public Button allStatusButton;
    public AddShoppingCartButton buyNowButton;
    public AddShoppingCartButton addShoppingCartButton;
    /**
     * Null until setOnButtonClickListener is called; the Not_Start, stock-alert and nearby-store
     * modes attach a click handler only while this is non-null.
     */
    public OnButtonClickListener buttonClickListener;
    /**
     * Read only by setMode's Share2Buy branch: true gives the normal cart buttons, false gives the
     * share button.
     */
    public boolean isShare = false;
    public boolean isHiddenSalePage = false;
    /**
     * Created in the constructor and shared by both cart listeners, so at most one processing
     * dialog is on screen.
     */
    public ProgressDialog progressDialog;
    /**
     * Read by trackAddToCart; while it is null, results from either cart button are not logged.
     */
    public SalePageWrapper salePage;

    /**
     * Closes the dialog only if it is showing, then logs a plain add-to-cart (isBuyNow false)
     * whatever returnCode holds.
     */
    public AddShoppingCartButton.AddShoppingCartListener addCartListener = new AddShoppingCartButton.AddShoppingCartListener() {
        @Override
        public void onResult(ReturnCode returnCode) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            trackAddToCart(ProductBottomButton.this, false);
        }

        @Override
        public void onBegin() {
            showProcessingDialog();
        }
    };

    /**
     * Same as addCartListener except it passes true, which routes the second analytics call to
     * logAddToCartFb.
     */
    public AddShoppingCartButton.AddShoppingCartListener buyNowListener = new AddShoppingCartButton.AddShoppingCartListener() {
        @Override
        public void onResult(ReturnCode returnCode) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            trackAddToCart(ProductBottomButton.this, true);
        }

        @Override
        public void onBegin() {
            showProcessingDialog();
        }
    };


    /**
     * Close matches no branch in setMode, so passing it leaves the current buttons as they are.
     */
    public enum ButtonMode {
        Share2Buy,
        Normal,
        Not_Start,
        Sold_Out,
        Close,
        Not_Choose,
        Back_In_Stock_Alert, // 補貨提醒
        Cancel_Back_In_Stock_Alert, // 取消補貨提醒
        Sold_Out_No_Restock, // 完售 不補貨
        Sold_Out_Restock, // 完售 補貨
        Sold_Out_Choose_Nearby_Retail_Store, // 選擇附近門市
    }

    /**
     * Kept in buttonClickListener; setMode uses whether it is set to decide if the status button
     * gets a click handler.
     */
    public interface OnButtonClickListener {
        void onShareClick(View v);

        void onBuyNowClick(View v);

        void onNotifyClick(View v);

        void onStockAlertClick(View v);

        void onDismiss();
    }

    public ProductBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressDialog = new ProgressDialog(getContext());
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, the layout's children are added to this view and v is this view,
        // so the lookups below search this bar.
        View v = inflater.inflate(LayoutRes2.product_info_bottom_button, this, true);

        allStatusButton = (Button) v.findViewById(ViewIds.product_salepage_allstatus_btn);
        ViewCompat.setBackground(allStatusButton, DrawableUtil.getBackground());

        addShoppingCartButton = (AddShoppingCartButton) v.findViewById(ViewIds.product_salepage_add_shoppingcart_btn);
        addShoppingCartButton.setMode(new BottomAddToCart());
        addShoppingCartButton.setonAddShoppingCartListener(addCartListener);

        // Add-to-cart is taken out of ThemeManager's registered views, while buy-now is registered
        // just below.
        ThemeManager.getInstance().unregisterThemeView(addShoppingCartButton);
        buyNowButton = (AddShoppingCartButton) v.findViewById(ViewIds.product_salepage_buynow_btn);
        buyNowButton.setMode(new BuyNowTracking());
        buyNowButton.setonAddShoppingCartListener(buyNowListener);

        ThemeManager.getInstance().registerThemeView(buyNowButton);

        // set shopping cart button
        ConstraintLayout shoppingCartLayout = (ConstraintLayout) findViewById(ViewIds.shopping_cart_layout);
        shoppingCartLayout.setOnClickListener(new ButtonClickListener(this, 2));

        // The badge is attached to the cart layout, and its text size is converted from 11 dp to
        // pixels for the screen density before applyStyle runs.
        BadgeView shoppingCartBadge = new BadgeView(getContext());
        shoppingCartBadge.attachTo(shoppingCartLayout);

        shoppingCartBadge.textSize = JobUtilsKt.dpToPx(shoppingCartBadge.getContext(), 11.0f);
        shoppingCartBadge.applyStyle();
        shoppingCartBadge.invalidate();
        shoppingCartBadge.setBadgeMargin(0.0f, true);
        shoppingCartBadge.hidden = false;
        shoppingCartBadge.invalidate();

        // The count is observed only when the host context is a LifecycleOwner, so the observer is
        // bound to that lifecycle. Otherwise the badge keeps the state set above and never
        // updates.
        if (getContext() instanceof LifecycleOwner) {
            ShoppingCartCountHelper.INSTANCE.getCartItemCount()
                    .observe((LifecycleOwner) getContext(), new BadgeVisibilityObserver(shoppingCartBadge, 1));
        }
    }

    /**
     * Static, taking the view as an argument, so the anonymous listeners can call it. It does
     * nothing when there is no context or salePage is unset. An empty SKU list sends "" as the
     * SKU id, and an empty image list sends "" as the picture URL.
     */
    public static void trackAddToCart(ProductBottomButton productBottomButton, Boolean isBuyNow) {
        Context context = productBottomButton.getContext();
        if (context == null || productBottomButton.salePage == null) {
            return;
        }
        // One id is passed to both analytics calls below, so the detail event and the add-to-cart
        // event carry the same id.
        String uniqueId = AnalyticsTracker.getInstance().createUniqueId();
        AnalyticsTracker.getInstance().syncAdData();
        // Logs a quantity of 1, the price as a double and the first SKU id and first main image.
        AnalyticsTracker.getInstance().logAddToCartDetail(
                1L,
                String.valueOf(productBottomButton.salePage.getSalePageId()),
                productBottomButton.salePage.getTitle(),
                productBottomButton.salePage.getPrice().doubleValue(),
                productBottomButton.salePage.getSKUPropertySetList().isEmpty() ? "" :
                        String.valueOf(productBottomButton.salePage.getSKUPropertySetList().get(0).SaleProductSKUId),
                "",
                productBottomButton.getContext().getString(StringIds.fa_sale_page),
                productBottomButton.salePage.getShopCategoryText(),
                productBottomButton.salePage.getMainImageList().isEmpty() ? "" :
                        productBottomButton.salePage.getMainImageList().get(0).PicUrl,
                uniqueId);

        // isBuyNow is a boxed Boolean; unboxing it here throws NullPointerException if null is
        // passed.
        if (isBuyNow) {
            AnalyticsTracker.getInstance().logAddToCartFb(
                    context,
                    productBottomButton.salePage.getPrice().doubleValue(),
                    productBottomButton.salePage.getShopCategoryId(),
                    productBottomButton.salePage.getSalePageId(),
                    productBottomButton.salePage.getTitle(),
                    uniqueId
            );
        } else {
            AnalyticsTracker.getInstance().logAddToCart(
                    context,
                    productBottomButton.salePage.getPrice().doubleValue(),
                    productBottomButton.salePage.getShopCategoryId(),
                    productBottomButton.salePage.getSalePageId(),
                    productBottomButton.salePage.getTitle(),
                    1,
                    uniqueId
            );
        }
    }

    /**
     * GONE removes the cart buttons from layout, so the status button takes their space.
     */
    public final void showAllStatusButton() {
        this.addShoppingCartButton.setVisibility(View.GONE);
        this.buyNowButton.setVisibility(View.GONE);
        this.allStatusButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses showAllStatusButton, so leaving a status mode for Normal restores the cart buttons.
     */
    public final void showNormalButtons() {
        this.addShoppingCartButton.setVisibility(View.VISIBLE);
        this.buyNowButton.setVisibility(View.VISIBLE);
        this.allStatusButton.setVisibility(View.GONE);

        this.addShoppingCartButton.setEnabled(true);
        this.addShoppingCartButton.setEnabled(true);
    }

    /**
     * Disabled with opaque grey text (0xff999999) over the sold-out drawable, so sold-out modes
     * have no click action.
     */
    public final void showSoldOutMessage(String text) {
        this.showAllStatusButton();
        ViewCompat.setBackground(allStatusButton, CommonUtils2.soldOutDrawable());
        this.allStatusButton.setText(text);
        this.allStatusButton.setEnabled(false);
        this.allStatusButton.setTextColor(0xff999999);
    }

    /**
     * Does nothing if the dialog is already showing, so repeated onBegin calls never stack
     * dialogs; setCancelable(false) keeps it up until a result dismisses it.
     */
    public void showProcessingDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTitle(StringIds.add_cart_data_processing);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public SalePageWrapper getSalePage() {
        return this.salePage;
    }

    /**
     * Hands the same listener to both cart buttons; it does not touch buttonClickListener.
     */
    public void setButtonClickListener(AddToCartListener addToCartListener) {
        this.addShoppingCartButton.setAddShoppingCartListener(addToCartListener);
        this.buyNowButton.setAddShoppingCartListener(addToCartListener);
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        this.isHiddenSalePage = isHiddenSalePage;
    }

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }

    /**
     * Each mode first calls showNormalButtons, showAllStatusButton or showSoldOutMessage, then
     * styles the status button. Listeners set by an earlier mode are not removed, except in the
     * hidden Share2Buy case.
     */
    public void setMode(ButtonMode setup_type) {
        if (setup_type == ButtonMode.Share2Buy) {
            if (isShare) {
                showNormalButtons();
            } else {
                showAllStatusButton();
                // Text is cleared first so the hidden-page variant shows only its disabled
                // background with no label.
                this.allStatusButton.setText("");
                this.allStatusButton.setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
                this.allStatusButton.setEnabled(true);

                // On a hidden sale page the button stays enabled, but its listener is removed, so
                // taps do nothing.
                if (isHiddenSalePage) {
                    ViewCompat.setBackground(allStatusButton,
                            AppContextHolder.getResources().getDrawable(DrawableIds.btn_item_share_fb_2_buy_disable));
                    this.allStatusButton.setOnClickListener(null);
                } else {
                    ViewCompat.setBackground(allStatusButton,
                            AppContextHolder.getResources().getDrawable(DrawableIds.btn_item_share_fb_2_buy));
                    this.allStatusButton.setContentDescription(getResources().getString(StringIds.qe_btn_label_fb_share));
                    this.allStatusButton.setText(StringIds.qe_btn_label_fb_share);
                    // Unlike the other modes, the share handler is attached whether or not
                    // buttonClickListener is set.
                    this.allStatusButton.setOnClickListener(new ShareClickListener(this));
                }
            }
        } else if (setup_type == ButtonMode.Normal) {
            showNormalButtons();
        } else if (setup_type == ButtonMode.Not_Start) {
            showAllStatusButton();
            this.allStatusButton.setText(StringIds.btn_label_selling_notify_me);
            this.allStatusButton.setEnabled(true);
            ThemeManager.getInstance().registerThemeView(allStatusButton);

            if (buttonClickListener != null) {
                this.allStatusButton.setOnClickListener(new NotifyClickListener(this));
            }
        } else if (setup_type == ButtonMode.Sold_Out) {
            // Sold_Out, Sold_Out_No_Restock and Sold_Out_Restock differ only in the string shown.
            showSoldOutMessage(getContext().getString(StringIds.salepage_sold_out_out_of_stock));
        } else if (setup_type == ButtonMode.Not_Choose) {
            // Disabled with its own colour and background drawable instead of the shared sold-out
            // style.
            showAllStatusButton();
            this.allStatusButton.setText(StringIds.promotion_empty_basket);
            this.allStatusButton.setEnabled(false);
            this.allStatusButton.setTextColor(getContext().getColor(ColorRes.basket_can_not_buy));
            this.allStatusButton.setBackground(getContext().getDrawable(DrawableIds.bg_basket_can_not_buy));
        } else if (setup_type == ButtonMode.Back_In_Stock_Alert) { // 補貨提醒
            showAllStatusButton();
            this.allStatusButton.setText(getContext().getString(StringIds.btn_back_in_stock_alert));
            this.allStatusButton.setEnabled(true);
            ThemeManager.getInstance().registerThemeView(allStatusButton);

            if (buttonClickListener != null) {
                this.allStatusButton.setOnClickListener(new ButtonClickListener(this, 1));
            }
        } else if (setup_type == ButtonMode.Cancel_Back_In_Stock_Alert) { // 取消補貨提醒
            showAllStatusButton();
            this.allStatusButton.setText(getContext().getString(StringIds.btn_cancel_back_in_stock_alert));
            this.allStatusButton.setEnabled(true);
            // Cancel is unregistered from ThemeManager while the alert mode registers the same
            // button, so the two modes differ in theming.
            ThemeManager.getInstance().unregisterThemeView(allStatusButton);

            if (buttonClickListener != null) {
                this.allStatusButton.setOnClickListener(new ButtonClickListener(this, 3));
            }
        } else if (setup_type == ButtonMode.Sold_Out_No_Restock) { // 完售 不補貨
            showSoldOutMessage(getContext().getString(StringIds.salepage_sold_out_no_restock));
        } else if (setup_type == ButtonMode.Sold_Out_Restock) { // 完售 補貨
            showSoldOutMessage(getContext().getString(StringIds.salepage_sold_out_restock));
        } else if (setup_type == ButtonMode.Sold_Out_Choose_Nearby_Retail_Store) { // 選擇附近門市
            // Same visibility changes as showAllStatusButton, with white text and theme
            // registration added.
            this.addShoppingCartButton.setVisibility(View.GONE);
            this.buyNowButton.setVisibility(View.GONE);
            this.allStatusButton.setVisibility(View.VISIBLE);
            this.allStatusButton.setText(getContext().getString(StringIds.nearby_retail_store_stocks_popup_product_page_no_stock));
            this.allStatusButton.setTextColor(ContextCompat.getColor(getContext(), ColorRes.white));
            this.allStatusButton.setEnabled(true);
            ThemeManager.getInstance().registerThemeView(allStatusButton);

            if (buttonClickListener != null) {
                this.allStatusButton.setOnClickListener(new ButtonClickListener(this, 0));
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public interface AddToCartListener {
        void onAddToCart(Boolean isBuyNow);
    }
}
