/*
 * On click, reruns the owner's presenter.onResume() to reload the list, so the owner's presenter
 * must be set before the button is clicked.
 */
package app.coupon.list;

import android.view.View;

import androidx.annotation.NonNull;

public class RetryClickListener implements View.OnClickListener {

    @NonNull
    public final CouponListLayout owner;

    public RetryClickListener(@NonNull CouponListLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.presenter.onResume();
    }
}
