/*
 * View holder that adds nothing to its item view and keeps no fields.
 */
package app.coupon2;

import android.view.View;

public class EmptyViewHolder extends BaseViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
