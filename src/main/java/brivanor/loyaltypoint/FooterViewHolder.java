/*
 * Holder for the transaction list's last row; its bind ignores the data, so the row shows only its
 * inflated layout.
 */
package brivanor.loyaltypoint;

import android.view.View;

public class FooterViewHolder extends TransactionBaseViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(LoyaltyPointTransaction data) {
        // do nothing
    }

}
