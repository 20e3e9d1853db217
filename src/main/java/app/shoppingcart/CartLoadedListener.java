/*
 * On a loaded cart, sets the activity's isCartLoaded flag and then has ShoppingCartActivity
 * navigate to the check sale page; the cart argument is not read.
 */
package app.shoppingcart;

import cart.salepage.CartResultListener;

import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class CartLoadedListener implements CartResultListener {

  public final ShoppingCartActivity activity;

  public CartLoadedListener(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCartLoaded(ShoppingCartV4 cart) {
    ShoppingCartActivity activity=this.activity;
    activity.isCartLoaded=true;
    ShoppingCartActivity.navigateToCheckSalePage(activity);
  }
}
