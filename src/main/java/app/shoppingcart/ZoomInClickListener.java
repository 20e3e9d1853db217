/*
 * Click listener that zooms the activity's webView in by one step, through WebView.zoomIn, on each
 * click of the bound view.
 */
package app.shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ZoomInClickListener implements View.OnClickListener {

  public final ShoppingCartProductPlusWebActivity activity;

  public ZoomInClickListener(ShoppingCartProductPlusWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.webView.zoomIn();
  }
}
