/*
 * Holds a row with a single more button, which is found by view id and styled through the shared
 * theme manager as soon as the holder is built.
 */
package app.coupon;

import android.view.View;
import android.widget.TextView;

import app.coupon4.CouponBaseViewHolder;
import app.resources.ViewIds;
import app.theme.ThemeManager;

public class MyCouponMoreViewHolder extends CouponBaseViewHolder {

    public TextView moreButton;

    public MyCouponMoreViewHolder(View view) {
        super(view);
        moreButton = view.findViewById(ViewIds.my_coupon_more_button);
        ThemeManager.getInstance().applyStyle(moreButton);
    }
}
