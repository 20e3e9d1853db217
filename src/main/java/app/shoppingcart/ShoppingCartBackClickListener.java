/*
 * Click listener that sends a view click to the cart activity's onBackPressed, the same path the
 * system back key takes.
 */
package app.shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

public class ShoppingCartBackClickListener implements View.OnClickListener {

  public final ShoppingCartActivity activity;

  public ShoppingCartBackClickListener(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.onBackPressed();
  }
}
