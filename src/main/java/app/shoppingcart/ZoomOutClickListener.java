/*
 * Click listener that zooms the activity's webView out by one step, through WebView.zoomOut, on
 * each click of the bound view.
 */
package app.shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

public class ZoomOutClickListener implements View.OnClickListener {

  public final ShoppingCartProductPlusWebActivity activity;

  public ZoomOutClickListener(ShoppingCartProductPlusWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.webView.zoomOut();
  }

}
