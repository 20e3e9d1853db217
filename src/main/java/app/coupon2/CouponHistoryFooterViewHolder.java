/*
 * Holds a coupon history footer row, looking up its TextView once by id at construction so binding
 * code can use the field directly.
 */
package app.coupon2;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;

public class CouponHistoryFooterViewHolder extends BaseViewHolder {

    public TextView footer;

    public CouponHistoryFooterViewHolder(View itemView) {
        super(itemView);
        this.footer = (TextView)itemView.findViewById(ViewIds.coupon_history_item_footer);
    }
}
