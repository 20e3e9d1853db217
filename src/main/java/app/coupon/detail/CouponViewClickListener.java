/*
 * Single-method callback that receives the view that was clicked.
 */
package app.coupon.detail;

import android.view.View;

public interface CouponViewClickListener {
    void onViewClicked(View view);
}
