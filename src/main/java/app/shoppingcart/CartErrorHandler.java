/*
 * Handles cart errors and the sale-page check for a ShoppingCartActivity. report builds a message
 * from the error host and code through CartHelper.buildCartUrl. It shows that message with
 * NetworkErrorUi, then passes the throwable and the message to the activity's handleApiError.
 * openSalePageCheck hides the activity's progress bar and launches a fragment in PopStack mode,
 * using ShoppingCartCheckSalePageFragment as both tag and back-stack name.
 */
package app.shoppingcart;

import android.view.View;

import app.download.NetworkErrorUi;
import app.errorcode.ErrorCode;
import navigation.FragmentLauncher;
import app.resources.CartHelper;

import cart.salepage.CartErrorReporter;

import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataActivity;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import com.torlanix.px.PxRetailStoreHelper.PxRetailStoreCallback;

import java.util.Objects;

public final class CartErrorHandler implements CartErrorReporter, PxRetailStoreCallback {

  public final ShoppingCartActivity activity;

  public CartErrorHandler(ShoppingCartActivity activity, int kind) {
    this.activity = activity;
  }

  @Override
  public void report(ErrorCode.ErrorHost host, String errorCode, Throwable throwable) {
    AbsShoppingCartDataActivity act=activity;
    // A null activity throws here, before any error UI is shown.
    Objects.requireNonNull(act);
    String message = CartHelper.buildCartUrl(host, errorCode);
    NetworkErrorUi.showError(act, message);
    act.handleApiError(throwable, message);
  }

  @Override
  public void openSalePageCheck() {
    ShoppingCartActivity act=activity;
    // The progress bar is hidden before the fragment launches, so it no longer shows once the
    // check page appears.
    act.progressBar.setVisibility(View.GONE);
    FragmentLauncher launcher = new FragmentLauncher();
    launcher.setTransactionMode(FragmentLauncher.TransactionMode.PopStack);
    launcher.setTag("ShoppingCartCheckSalePageFragment");
    launcher.setBackStackName("ShoppingCartCheckSalePageFragment");
    launcher.launch(act);
  }
}
