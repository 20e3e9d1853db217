/*
 * Stream subscriber that calls the success callback once, when the stream completes; with a null
 * callback, completion does nothing.
 */
package app.shoppingcart;

import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

import checkout.SuccessCallback;

import coupon.ticket.store.SafeSubscriber;

public class CompleteSubscriber extends SafeSubscriber<Object> {

  public final SuccessCallback callback;

  public CompleteSubscriber(AbsShoppingCartDataFragment fragment, SuccessCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onComplete() {
    if (callback != null) {
      callback.onSuccess();
    }
  }

  /**
   * Emitted values are dropped; success is reported only on completion.
   */
  @Override
  public void onNext(Object s) {}
}
