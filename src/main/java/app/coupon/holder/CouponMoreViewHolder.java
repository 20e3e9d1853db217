/*
 * Row holder for the coupon list's load-more row; on construction it finds the load-more button
 * and applies the current theme's button style to it.
 */
package app.coupon.holder;

import android.view.View;
import android.widget.Button;

import app.coupon4.CouponBaseViewHolder;
import app.resources.ViewIds;

import app.theme.ThemeManager;

public class CouponMoreViewHolder extends CouponBaseViewHolder {
    public CouponMoreViewHolder(View itemView) {
        super(itemView);

        Button mLoadMoreBtn = (Button) itemView.findViewById(ViewIds.my_coupon_more_button);
        ThemeManager.getInstance().applyButtonStyle(mLoadMoreBtn);
    }
}
