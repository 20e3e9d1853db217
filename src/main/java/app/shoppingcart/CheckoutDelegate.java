package app.shoppingcart;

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

  void requestCart(CartResultListener resultListener, CartErrorReporter reporter);

  DisposableHolder getDisposables();

  void loadCart(CartResultListener resultListener, CartErrorReporter reporter);

  BasicPrilaVikPresenter getPresenter();

  ThresholdPrilaVikPresenter getRouter();

  void hideLoading();
}
