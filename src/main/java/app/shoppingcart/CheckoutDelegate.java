package app.shoppingcart;

import cart.salepage.CartActions;
import cart.salepage.CartErrorReporter;
import cart.salepage.CartResultListener;

import coupon.ticket.store.DisposableHolder;

import prilavik.BasicPrilaVikPresenter;
import prilavik.ThresholdPrilaVikPresenter;

/**
 * Gives the checkout flow cart loading, a disposable holder, both buy-extra presenters and loading
 * control.
 */
public interface CheckoutDelegate {

  /**
   * Sends the stored cart to be calculated again and reports the calculated cart.
   */
  void calculateShoppingCart(CartResultListener resultListener, CartErrorReporter reporter);

  DisposableHolder getDisposableHolder();

  /**
   * Loads the cart from the server.
   */
  void onCheckout(CartResultListener resultListener, CartErrorReporter reporter);

  /**
   * The stored cart the checkout flow edits, as loaded by the last checkout.
   */
  CartActions getDataManager();

  BasicPrilaVikPresenter getCheckoutPresenter();

  ThresholdPrilaVikPresenter getDeliveryPresenter();

  void hideLoading();
}
