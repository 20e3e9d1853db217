/*
 * Turns a ShopPay shipping request result into shipping data for the callback. Only a return code
 * that matches ApiReturnCode.API0001's string, ignoring case, passes the server data through. Any
 * other code, and any error, hands over a ShopPayShippingData built from two empty lists. On
 * error, it also shows a CDN network error with code 005 and reports it to the activity.
 */
package app.shoppingcart;

import checkout.ShippingDataCallback;
import app.download.NetworkErrorUi;
import app.errorcode.ErrorCode;
import app.resources.CartHelper;

import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingReturnCode;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataActivity;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity.ShippingDataHandler;

import coupon.ticket.store.SafeSubscriber;

import api.ApiReturnCode;

import java.util.ArrayList;

public class ShippingDataSubscriber extends SafeSubscriber<ShopPayShippingReturnCode> {

  public final AbsShoppingCartDataActivity activity;

  public final ShippingDataCallback callback;

  public ShippingDataSubscriber(AbsShoppingCartDataActivity activity, ShippingDataCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onError(Throwable throwable) {
    // The callback must be a ShippingDataHandler, or the casts here and below throw
    // ClassCastException.
    if (callback != null) {
      // The callback is answered with empty data before the error UI, so it hears back even when
      // the request fails.
      ShopPayShippingData shopPayShippingData = new ShopPayShippingData(new ArrayList<>(), new ArrayList<>());
      ((ShippingDataHandler) callback).onShippingData(shopPayShippingData);
    }

    String url = CartHelper.buildCartUrl(ErrorCode.ErrorHost.CDN, "005");
    NetworkErrorUi.showError(activity, url);
    activity.handleApiError(throwable, url);
  }

  @Override
  public void onNext(ShopPayShippingReturnCode shopPayShippingReturnCode) {

    // The null check comes first, so getReturnCode is read only when a callback exists.
    if (callback != null && ApiReturnCode.API0001.toString().equalsIgnoreCase(shopPayShippingReturnCode.getReturnCode())) {
      ((ShippingDataHandler) callback).onShippingData(shopPayShippingReturnCode.getData());
    }else{
      // Reached for a non-matching code or a null callback; this check makes the null case a
      // no-op.
      if (callback != null) {
        ShopPayShippingData shopPayShippingData = new ShopPayShippingData(new ArrayList<>(), new ArrayList<>());
        ((ShippingDataHandler) callback).onShippingData(shopPayShippingData);
      }
    }
  }
}
