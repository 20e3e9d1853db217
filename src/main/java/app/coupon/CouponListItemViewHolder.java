/*
 * Holds one coupon list row and looks up its title text view once at construction, so callers can
 * set it directly.
 */
package app.coupon;

import android.view.View;
import android.widget.TextView;

import app.coupon4.CouponBaseViewHolder;
import app.resources.ViewIds;

public class CouponListItemViewHolder extends CouponBaseViewHolder {

    public TextView title;

    public CouponListItemViewHolder(View view) {
        super(view);
        title = view.findViewById(ViewIds.coupon_list_item_title);
    }
}
