/*
 * Bottom button bar of the product page, which inflates its own layout and forwards the sale page
 * data and display flags to its buttons. Both button fields are nullable and each setter skips a
 * target that is null, so calls made while a field is unset have no effect on it.
 */
package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res2.LayoutRes2;

import com.torlanix.data.model.salepage.SalePageRegularOrder;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn;
import com.torlanix.ui.ProductBottomButton;

public class ProductPageBottomButton extends FrameLayout {

    @Nullable
    public ShoppingCartAddShoppingCartBtn addToCartButton;

    @Nullable
    public ProductBottomButton bottomButton;

    public ProductPageBottomButton(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);

        // Attaches the inflated layout to this frame.
        LayoutInflater.from(this.getContext()).inflate(LayoutRes2.layout_product_bottom_button, this, true);
    }

    /**
     * The same wrapper and optional regular order go to both the add-to-cart and buy-now buttons
     * inside bottomButton; addToCartButton also receives the close listener.
     */
    public void setSalePage(SalePageWrapper salePageWrapper, @Nullable SalePageRegularOrder spRO, ShoppingCartAddShoppingCartBtn.OnCloseListener onCloseListener) {
        if (bottomButton != null) {
            bottomButton.addShoppingCartButton.setSalePageWrapper(salePageWrapper);
            bottomButton.addShoppingCartButton.setSalePageRegularOrder(spRO);
            bottomButton.buyNowButton.setSalePageWrapper(salePageWrapper);
            bottomButton.buyNowButton.setSalePageRegularOrder(spRO);
            bottomButton.salePage = salePageWrapper;
        }

        if (addToCartButton != null) {
            addToCartButton.setSalePage(salePageWrapper, spRO, onCloseListener);
        }
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        if (bottomButton != null) {
            bottomButton.setIsHiddenSalePage(isHiddenSalePage);
        }
    }

    public void setIsShared(boolean isShared) {
        if (bottomButton != null) {
            bottomButton.setIsShare(isShared);
        }
    }
}
