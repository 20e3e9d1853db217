/*
 * Shows the network-disabled error for the cart's registration-settings load as an alert on the
 * owning ShoppingCartActivity. Reload asks the activity's shoppingCartHelper to retry, passing a
 * new RegistrationView as that retry's listener; Cancel finishes the activity. The dialog's text
 * and flags go into the fragment's argument Bundle, while the two button listeners are set as
 * fields on the fragment.
 */
package app.shoppingcart;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import common.CommonStringIds;
import app.config.AppConfig;
import resources.StringIds;

import cart.salepage.RegistrationSettingListener;

import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;
import kotlin.Pair;

public class RegistrationView implements RegistrationSettingListener {

  public final ShoppingCartActivity activity;

  public RegistrationView(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  /**
   * Non-cancelable dialog offering reload or cancel; no title is given, only the network-disabled
   * message.
   */
  @Override
  public void showError() {
    // The reload listener captures this local rather than the field, so it calls back into the
    // same activity the dialog was built for.
    ShoppingCartActivity act=activity;
    String msg = act.getString(StringIds.setting_network_disable_msg);
    int reloadResId = CommonStringIds.action_reload;
    DialogInterface.OnClickListener reloadListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        ShoppingCartActivity activity = act;
        // Reload retries the cart with AppConfig's max count and the activity's disposables,
        // handing the load a new dialog for the same activity.
        RegistrationView dialog = new RegistrationView(activity);
        activity.shoppingCartHelper.onRetry(AppConfig.INSTANCE.getMaxCount(), activity.getDisposableHolder(), dialog);
      }
    };
    String buttonPositive = act.getString(reloadResId);
    int cancelResId = CommonStringIds.cancel;
    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int which) {
        // Cancel leaves the cart by finishing the activity.
        RegistrationView.this.activity.finish();
      }
    };
    String buttonNegative = act.getString(cancelResId);
    FragmentManager fragmentManager = act.getSupportFragmentManager();
    AlertDialogFragment fragment = new AlertDialogFragment();
    // The null title leaves only the message as the dialog's text.
    Bundle bundle = BundleKt.bundleOf(new Pair<>("title", null), new Pair<>("message", msg));
    bundle.putBoolean("cancelable", false);
    bundle.putString("positiveButtonText", buttonPositive);
    bundle.putString("negativeButtonText", buttonNegative);
    fragment.setArguments(bundle);
    // Positive is the reload button and negative is cancel, matching the button texts put in the
    // bundle above.
    fragment.positiveListener = reloadListener;
    fragment.negativeListener = cancelListener;
    // Uses the same fragment tag as the other cart alerts in PhantomCheckView and SendToCartView.
    fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
  }

}
