/*
 * A deprecated base fragment for cart screens. It takes the cart actions from the shopping cart
 * component and holds Rx subscriptions. cartManager is assigned in onAttach before the super call,
 * so it is set once the fragment is attached. The disposables are cleared on every onStop, so
 * subscriptions added to them last only until the fragment stops.
 */
package com.torlanix.module.shoppingcart.ui;

import android.content.Context;

import cart.salepage.CartActions;

import app.shoppingcart.di.ShoppingCartComponent;
import app.shoppingcart.di.ShoppingCartComponentHolder;

import com.torlanix.base.views.appcompat.ActionBarFragment;

import app.config.AppConfig;

import coupon.ticket.store.DisposableHolder;

@Deprecated
public class AbsShoppingCartDataFragment extends ActionBarFragment {

    public CartActions cartManager;
    public DisposableHolder disposables = new DisposableHolder();

    @Override
    public void onAttach(Context context) {
        // The holder's component is cast to ShoppingCartComponent, so it must be one when the
        // fragment attaches.
        ShoppingCartComponent shoppingCartComponent = (ShoppingCartComponent) ShoppingCartComponentHolder.getShoppingCartComponent();
        cartManager = shoppingCartComponent.cartActions;
        super.onAttach(context);
    }

    /**
     * The shop id is the value of the config's getMaxCount.
     */
    public int getShopId() {
        return AppConfig.INSTANCE.getMaxCount();
    }


    @Override
    public void onStop() {
        super.onStop();
        // Clearing the container disposes the current subscriptions, so requests still running
        // when the fragment stops are dropped.
        disposables.disposables.clear();
    }
}
