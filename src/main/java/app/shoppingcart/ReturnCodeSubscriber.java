/*
 * Forwards each emitted ReturnCode to the callback. On failure, it passes the throwable first to
 * the shared ErrorHandler and then to the callback.
 */
package app.shoppingcart;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;

import checkout.ReturnCodeCallback;

import coupon.ticket.store.ErrorHandler;
import coupon.ticket.store.SafeSubscriber;

public class ReturnCodeSubscriber extends SafeSubscriber<ReturnCode> {

  public final ReturnCodeCallback callback;

  public ReturnCodeSubscriber(AbsShoppingCartDataFragment fragment, ReturnCodeCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onError(Throwable throwable) {
    // Runs whether or not a callback exists, so errors still reach ErrorHandler with a null
    // callback.
    ErrorHandler.handleError(throwable);

    if (callback != null) {
      callback.onError(throwable);
    }
  }

  @Override
  public void onNext(ReturnCode returnCode) {
    if (callback != null) {
      callback.onReturnCode(returnCode);
    }
  }
}
