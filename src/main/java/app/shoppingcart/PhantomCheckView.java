/*
 * Shows the outcome of a phantom check on the cart screen. A busy system takes precedence: a
 * non-cancelable alert appears with the system-busy text and an OK button, and pressing OK opens
 * BlogNavigator. Otherwise, if intentLogin is set, it logs a logout analytics event, logs out
 * through the login module, opens home and then follows the login route. With neither flag set,
 * nothing happens.
 */
package app.shoppingcart;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;

import common.CommonStringIds;
import app.modules.ModuleManager;
import navigation.BlogNavigator;
import resources.StringIds;
import app.util2.Navigator;

import cart.salepage.PhantomCheckListener;

import com.torlanix.base.views.dialog.AlertDialogFragment;
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity;

import callero.Router;
import kotlin.Pair;

public class PhantomCheckView implements PhantomCheckListener {

  public final ShoppingCartActivity activity;

  public PhantomCheckView(ShoppingCartActivity activity) {
    this.activity = activity;
  }

  @Override
  public void showResult(String msg, boolean intentLogin, boolean isSysBusy) {
    if (isSysBusy) {
      ShoppingCartActivity act=activity;
      String msgText = act.getString(StringIds.alert_system_busy);
      int positiveResId = CommonStringIds.ok;
      DialogInterface.OnClickListener posListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
          // The listener reads the outer activity field, not the local act, when the dialog button
          // is pressed.
          BlogNavigator.open(PhantomCheckView.this.activity);
        }
      };
      String buttonText = act.getString(positiveResId);
      FragmentManager fragmentManager = act.getSupportFragmentManager();
      AlertDialogFragment fragment = new AlertDialogFragment();
      // The title is null here, so only the message text is supplied as content.
      Bundle bundle = BundleKt.bundleOf(new Pair<>("title", null), new Pair<>("message", msgText));
      bundle.putBoolean("cancelable", false);
      bundle.putString("positiveButtonText", buttonText);
      bundle.putString("negativeButtonText", null);
      fragment.setArguments(bundle);
      // Listeners go on fragment fields rather than into the Bundle; only the positive one is set.
      fragment.positiveListener = posListener;
      fragment.negativeListener = null;
      fragment.show(fragmentManager, "com.torlanix.dialogs.alertDialog");
    } else {
      if (intentLogin) {
        ShoppingCartActivity activity=this.activity;
        // Event category, action and label come from string resources: UI action, member, logout.
        AnalyticsTracker.getInstance().logThemedTraceEvent(activity.getString(CommonStringIds.ga_category_ui_action), activity.getString(CommonStringIds.ga_action_member), activity.getString(CommonStringIds.ga_label_logout));
        // Order matters: the analytics event is sent first, then logout, then home opens before
        // the login route starts.
        ModuleManager.getInstance().getLoginModule().logout();
        Navigator.openHome(activity);
        Router.loginRoute().navigate(activity,null);
      }
    }
  }
}
