package app.coupon.history;

import android.view.View;

import com.torlanix.module.coupon.ui.CouponRoute;
import com.torlanix.module.coupon.ui.history.CouponHistoryView;

/**
 * Opens the e-coupon list when clicked.
 */
public class CyteroClickListener implements View.OnClickListener {

  public final CouponHistoryView owner;

  public CyteroClickListener(CouponHistoryView owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Goes to the coupon list screen, passing "cytero" as the second navigation argument.
    owner.viewModel.navigate(CouponRoute.CouponList.getStopByScheme(), "cytero");
  }
}
