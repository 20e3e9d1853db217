/*
 * Toolbar click handler for ShoppingCartProductPlusWebActivity that calls its onBackPressed, the
 * same path the system back key takes.
 */
package app.shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ToolbarBackClickListener implements View.OnClickListener {

  public final ShoppingCartProductPlusWebActivity activity;

  public ToolbarBackClickListener(ShoppingCartProductPlusWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
