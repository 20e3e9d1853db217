package app.shoppingcart;

import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

import checkout.SuccessCallback;

import coupon.ticket.store.SafeSubscriber;

public class SuccessSubscriber extends SafeSubscriber<Object> {

  public final SuccessCallback callback;

  public SuccessSubscriber(AbsShoppingCartDataFragment fragment, SuccessCallback callback) {
    this.callback = callback;
  }

  /**
   * The emitted value is ignored; every emission calls onSuccess, so several emissions report
   * success several times.
   */
  @Override
  public void onNext(Object s) {
    if (callback != null) {
      callback.onSuccess();
    }
  }
}
