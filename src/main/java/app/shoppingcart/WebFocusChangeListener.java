/*
 * Focus listener whose callback does nothing, so attaching it leaves focus handling unchanged; the
 * activity argument is not kept.
 */
package app.shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class WebFocusChangeListener implements View.OnFocusChangeListener {

  public WebFocusChangeListener(ShoppingCartProductPlusWebActivity activity) {
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
  }
}
