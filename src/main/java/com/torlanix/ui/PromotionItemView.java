/*
 * Builds a promotion card by inflating its layout into itself, caching the child views, and
 * filling them for one SalePageShort each time setData runs. setData sets the image pager, title
 * and both prices, and gives the add-to-cart button themed text and a themed outline. It also
 * installs one click listener on the image and on the card. On a click, that listener posts a
 * TelreMexClickEvent on the default EventBus, but only once setAddShoppingCartListener has stored
 * a listener. That listener must be a PromotionClickHandler, because the click code casts it and
 * reads its holder and event source.
 */
package com.torlanix.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductImagePagerView;
import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.event.salepagelistevent.TelreMexClickEvent;

import action.PromotionAdapter;
import app.action.PromotionClickHandler;
import app.helpers.PriceTextBinder;
import app.res2.ColorRes;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.theme.DisplayUtils;
import app.theme.ThemeManager;
import promotion.model.ShoppingCartListener;
import tracking.AddShoppingCartMode;

import de.greenrobot.event.EventBus;

import java.util.Arrays;

public class PromotionItemView extends RelativeLayout {

    public ShoppingCartListener shoppingCartListener;
    public View rootView;
    public View mustBuyLine;
    public ProductImagePagerView pic;
    public TextView title;
    public TextView price;
    public TextView suggestPrice;
    public AddShoppingCartButton addToCartButton;

    public PromotionItemView(Context context) {
        super(context);
        // With attachToRoot set to true, inflate returns the root passed in, so rootView is this
        // view and the finds below search the inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(LayoutRes2.promotion_item_layout, this, true);
        setBackgroundColor(Color.WHITE);
        // elevation
        ViewCompat.setElevation(this, 1f);

        mustBuyLine = rootView.findViewById(ViewIds.must_buy_item_line);
        pic = (ProductImagePagerView) rootView.findViewById(ViewIds.promotion_item_pic);
        title = (TextView) rootView.findViewById(ViewIds.promotion_item_title);
        price = (TextView) rootView.findViewById(ViewIds.promotion_item_price);
        suggestPrice = (TextView) rootView.findViewById(ViewIds.promotion_item_suggest_price);
        // OR-ing the strike-through flag into the existing flags keeps the paint's other settings
        // and crosses out the suggested price.
        suggestPrice.setPaintFlags(suggestPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        addToCartButton = (AddShoppingCartButton) rootView.findViewById(ViewIds.promotion_item_add_shopping_cart);
    }

    public View getImagePagerView() {
        return pic;
    }

    public void setAddShoppingCartBtnMode(AddShoppingCartMode mode) {
        addToCartButton.setMode(mode);
    }

    public void setAddShoppingCartListener(ShoppingCartListener shoppingCartListener) {
        this.shoppingCartListener = shoppingCartListener;
    }

    public void setData(SalePageShort salePageShort) {
        pic.setImageUrls(salePageShort.PicList);
        title.setText(salePageShort.Title);

        PriceTextBinder priceTextBinder = new PriceTextBinder(price, suggestPrice);
        priceTextBinder.bind(salePageShort.Price, salePageShort.SuggestPrice, null);

        // The resource color goes through ThemeManager, so the button text follows the active
        // theme; the border below uses the same themed color.
        addToCartButton.setTextColor(ThemeManager.getInstance().getThemedColor(ContextCompat.getColor(getContext(), ColorRes.font_item_addtobuy)));
        // A new drawable is built on every bind: white fill, 1dp stroke and 5dp corners, with both
        // dp values converted through the display metrics.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#ffffff"));
        drawable.setStroke(DisplayUtils.dpToPx(1, getResources().getDisplayMetrics()), ThemeManager.getInstance().
                getThemedColor(getResources().getColor(ColorRes.font_item_addtobuy)));
        drawable.setCornerRadius(DisplayUtils.dpToPx(5, getResources().getDisplayMetrics()));
        addToCartButton.setBackground(drawable);
        addToCartButton.setSalePageId(salePageShort.SalePageId);

        addToCartButton.setFocusable(false);
        // The tag holds the bound SalePageShort, so code that only has the button can reach the
        // item it shows.
        addToCartButton.setTag(salePageShort);
        addToCartButton.setSalePageId(salePageShort.SalePageId);

        // The add-to-cart result is received but not acted on here.
        addToCartButton.setonAddShoppingCartListener(new AddShoppingCartButton.AddShoppingCartListener() {

            @Override
            public void onResult(ReturnCode returnCode) {
                // Nothing is done with the result.
            }

        });

        // The listener reads shoppingCartListener when the click happens, not when it binds, so
        // setting the listener after setData still works.
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shoppingCartListener != null) {
                    // Any ShoppingCartListener that is not a PromotionClickHandler makes this cast
                    // throw ClassCastException.
                    PromotionClickHandler clickHandler = (PromotionClickHandler) shoppingCartListener;
                    PromotionAdapter.ItemHolder holder = clickHandler.holder;
                    // The event carries the holder's item, that holder's image pager view and the
                    // handler's eventSource, so subscribers get the data and the image view for
                    // the tapped card.
                    EventBus.getDefault().post(new TelreMexClickEvent(holder.item,
                            holder.promotionItemView.getImagePagerView(), clickHandler.eventSource));
                }
            }
        };
        // The same listener goes on the image pager and on the card, so a tap on either one posts
        // the same event.
        pic.setOnClickListener(clickListener);
        rootView.setOnClickListener(clickListener);
    }
}
