/*
 * Card view for one SalePageShort in a promotion list. The constructor inflates the layout,
 * strikes through the suggested price and sets the themed price color once; setData binds images,
 * title, prices and the add-to-cart button and installs click handlers. The handlers read
 * addToCartListener when they fire, not when they are installed, so the listener may be set before
 * or after setData. Both handlers do nothing while it is null and otherwise cast it to
 * PrilaVikFragmentListener.
 */
package app.promotion.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.module.promotion.ui.v1.PrilaVikFragmentListener;
import com.torlanix.module.promotion.ui.v1.PrilaVikNavigator;
import com.torlanix.ui.AddShoppingCartButton;

import java.util.Arrays;
import java.util.Objects;

import app.helpers.PriceTextBinder;
import app.helpers.ShoppingCartCountHelper;

import app.router2.ProductPageRoutes;

import app.res2.ColorRes;
import appres.LayoutRes2;
import app.resources.ViewIds;

import app.theme.ThemeManager;

import callero.Router;

import tracking.AddShoppingCartMode;

public class PromotionItemView extends RelativeLayout {

    public PrilaVikNavigator.SettingsAdapterListener addToCartListener;
    public View rootView;
    public ProductImagePagerView picturePager;
    public TextView titleView;
    public TextView priceView;
    public TextView suggestPriceView;
    public AddShoppingCartButton addToCartButton;
    public View mustBuyLine;

    public PromotionItemView(Context context) {
        super(context);
        // Inflated with attachToRoot true, so rootView is this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutRes2.promotion_item_layout, this, true);
        this.setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 1.0f);

        mustBuyLine = rootView.findViewById(ViewIds.must_buy_item_line);
        picturePager = rootView.findViewById(ViewIds.promotion_item_pic);
        titleView = rootView.findViewById(ViewIds.promotion_item_title);
        priceView = rootView.findViewById(ViewIds.promotion_item_price);
        suggestPriceView = rootView.findViewById(ViewIds.promotion_item_suggest_price);
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        addToCartButton = rootView.findViewById(ViewIds.promotion_item_add_shopping_cart);
        // The price color is set only here, not on each bind.
        priceView.setTextColor(ThemeManager.getInstance().getThemeColor(
                getResources().getColor(ColorRes.font_price)));
    }

    public void setAddShoppingCartBtnMode(AddShoppingCartMode mode) {
        addToCartButton.setMode(mode);
    }

    public void setAddShoppingCartListener(PrilaVikNavigator.SettingsAdapterListener listener) {
        this.addToCartListener = listener;
    }

    /**
     * data is final so the click handler below can capture the bound item.
     */
    public void setData(final SalePageShort data) {
        picturePager.setImageUrls(data.PicList);
        picturePager.setSalePageId(String.valueOf(data.SalePageId));
        titleView.setText(data.Title);
        PriceTextBinder priceTextBinder = new PriceTextBinder(priceView, suggestPriceView);
        priceTextBinder.bind(data.Price, data.SuggestPrice, null);

        // Re-themed on every bind, unlike the price color.
        ThemeManager.getInstance().applyTheme(addToCartButton);

        addToCartButton.setSalePageId(data.SalePageId);
        addToCartButton.setFocusable(false);
        // The button's tag holds the whole bound item, so code that holds the button can reach it.
        addToCartButton.setTag(data);
        addToCartButton.setSalePageId(data.SalePageId);
        // A new result listener is built on every bind.
        addToCartButton.setonAddShoppingCartListener(new AddShoppingCartButton.AddShoppingCartListener() {
            @Override
            public void onResult(ReturnCode returnCode) {
                // Adding to the cart does nothing here unless a listener is set. When it is set,
                // the listener is cast to PrilaVikFragmentListener, its fragment is flagged for a
                // refresh, and the cart badge count is reloaded.
                if (addToCartListener != null) {
                    PrilaVikFragmentListener fragmentListener = (PrilaVikFragmentListener)addToCartListener;
                    fragmentListener.fragment.needsRefresh = true;
                    ShoppingCartCountHelper.INSTANCE.loadCartItemCount(null);
                }
            }
        });

        // One handler is shared by the picture pager and the card, so tapping either opens the
        // same sale page.
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the card or the picture does nothing.
                if (addToCartListener != null) {
                    SalePageShort salePage = data;
                    PrilaVikFragmentListener fragmentListener = (PrilaVikFragmentListener) addToCartListener;
                    Objects.requireNonNull(fragmentListener);
                    // The route uses the bound item's id and the fragment's navigation source, and
                    // it starts from the fragment's activity with a null second argument.
                    ProductPageRoutes.toSalePage(Router.INSTANCE, salePage.SalePageId, fragmentListener.fragment.navigationSource).start(fragmentListener.fragment.getActivity(), null);
                }
            }
        };
        picturePager.setOnClickListener(onClickListener);
        rootView.setOnClickListener(onClickListener);
    }
}
