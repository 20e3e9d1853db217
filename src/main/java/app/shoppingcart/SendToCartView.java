/*
 * Reports a failed send-to-cart. It shows a non-cancelable alert titled with the send-to-cart
 * failure text, with the given message as its body and an OK button that has no listener, and then
 * calls the activity's openPreviewOrCart.
 */
package app.shoppingcart;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import common.CommonStringIds;
import resources.StringIds;

import cart.salepage.SendToCartListener;

import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import kotlin.Pair;

public class SendToCartView implements SendToCartListener {

  public final ShoppingCartActivity activity;

  public SendToCartView(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showMessage(String errorMessage) {
    ShoppingCartActivity act=activity;
    String title = act.getString(StringIds.send_to_cart_fail);
    String buttonText = act.getString(CommonStringIds.ok);
    FragmentManager fragmentManager = act.getSupportFragmentManager();
    AlertDialogFragment fragment = new AlertDialogFragment();
    // Same argument keys that PhantomCheckView uses for AlertDialogFragment.
    Bundle bundle = BundleKt.bundleOf(new Pair<>("title", title), new Pair<>("message", errorMessage));
    bundle.putBoolean("cancelable", false);
    bundle.putString("positiveButtonText", buttonText);
    bundle.putString("negativeButtonText", null);
    fragment.setArguments(bundle);
    fragment.positiveListener = null;
    fragment.negativeListener = null;
    fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
    // Runs right after the dialog is requested, not when OK is pressed, because no positive
    // listener is set.
    this.activity.openPreviewOrCart();
  }
}
