/*
 * Lists point transactions in two row kinds: ordinary entries and a footer at the final position.
 * The view type from getItemViewType picks the holder in onCreateViewHolder, and each holder's
 * bind receives the transaction at its position.
 */
package brivanor.loyaltypoint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutRes2;

public class TransactionAdapter
        extends RecyclerView.Adapter {

    public LoyaltyPointPage.ItemListener listener;
    public List<LoyaltyPointTransaction> transactions = new ArrayList<>();

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    // The last item is rendered as the footer
    @Override
    public int getItemViewType(int position) {
        // With 5 items, positions 0 to 3 get type 0 and position 4 gets type 1, so the list's last
        // entry is expected to be the placeholder from createFooter.
        return position >= getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TransactionBaseViewHolder holder = (TransactionBaseViewHolder) viewHolder;
        holder.bind(transactions.get(position));
        holder.isRecyclable();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TransactionBaseViewHolder holder;

        if (viewType != 0) {
            holder = new FooterViewHolder(
                    inflater.inflate(LayoutRes2.member_loyalty_point_transaction_footer, parent, false));
        } else {
            // Item holders get the adapter's current listener at creation time.
            holder = new TransactionItemViewHolder(
                    inflater.inflate(LayoutRes2.member_loyalty_point_transaction_viewholder, parent, false), listener);
        }

        return holder;
    }
}
