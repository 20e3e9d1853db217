/*
 * Common base that lets the transaction adapter bind footer and item holders through one abstract
 * bind call.
 */
package brivanor.loyaltypoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TransactionBaseViewHolder extends RecyclerView.ViewHolder {

    public TransactionBaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(LoyaltyPointTransaction data);
}
