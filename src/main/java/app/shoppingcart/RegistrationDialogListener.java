/*
 * Dialog click handler that sets BrivaNorSettings.isLineBindingEnabled, then opens the settings
 * route. It passes the activity's sendToCartBundle when that bundle is non-null and uses the
 * no-argument route otherwise. Finally it finishes the hosting activity. The button index is
 * ignored, so every button bound to this listener acts the same.
 */
package app.shoppingcart;

import android.content.DialogInterface;
import android.os.Bundle;

import app.lanbetro.BrivaNorSettings;
import app.router2.BrivaNorRoutes;

import callero.Router;

public class RegistrationDialogListener implements DialogInterface.OnClickListener {

  public final RegistrationView dialog;

  public RegistrationDialogListener(RegistrationView dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    BrivaNorSettings.isLineBindingEnabled = true;
    Bundle bundle=this.dialog.activity.sendToCartBundle;
    if (bundle != null) {
      BrivaNorRoutes.brivaNorSettingRoute(Router.INSTANCE, bundle).navigate(dialog.activity, null);
    } else {
      BrivaNorRoutes.brivaNorSettingRouteNoArgs(Router.INSTANCE).navigate(dialog.activity, null);
    }
    dialog.activity.finish();
  }
}
