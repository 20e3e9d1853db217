package app.coupon;

import android.view.View;
import android.widget.TextView;

import app.coupon4.CouponBaseViewHolder;
import app.resources3.ResourceIds;

/**
 * Coupon list row that shows only a title.
 */
public class CouponListItemViewHolder extends CouponBaseViewHolder {

    public TextView title;

    public CouponListItemViewHolder(View view) {
        super(view);
        title = view.findViewById(ResourceIds.coupon_list_item_title);
    }
}
