/*
 * Base fragment for the reach-quantity screen that holds the shared cart store, taken from the
 * shopping-cart component holder when attached, and a holder of subscriptions that is cleared
 * whenever the fragment stops.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.content.Context;

import app.shoppingcart.di.ShoppingCartComponent;
import app.shoppingcart.di.ShoppingCartComponentHolder;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import coupon.ticket.store.DisposableHolder;

import cart.salepage.CartActions;

@Deprecated
public class AbsShoppingCartReachQtyFragment extends ActionBarFragment {

	public DisposableHolder disposables = new DisposableHolder();
	public ShoppingCartV4 shoppingCart;
	public CartActions cartStore;

	@Override
	public void onAttach(Context context) {
		ShoppingCartComponent shoppingCartComponent = (ShoppingCartComponent) ShoppingCartComponentHolder.getShoppingCartComponent();
		// The cart store is set before super.onAttach, so it is already available to anything that
		// runs during attachment and to every later callback.
		cartStore = shoppingCartComponent.cartActions;
		super.onAttach(context);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Cart-reload subscriptions that subclasses add to this holder end when the fragment
		// stops.
		disposables.disposables.clear();
	}
}
