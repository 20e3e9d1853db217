/*
 * Binds a list of point balances to rows that each show an expiry label and a formatted point
 * amount. The caller fills the public items list; the adapter builds one holder type from a single
 * layout and reads entries by position when binding.
 */
package brivanor.loyaltypoint;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.LoyaltyPointInfo;

import java.util.ArrayList;
import java.util.List;

import app.download.DecimalUtils;
import app.datetime.DateRange;
import app.res2.LayoutRes2;
import app.resources.StringIds;

public class ExpireDateListAdapter extends RecyclerView.Adapter {

    public List<LoyaltyPointInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds ExpireDateViewHolder.
        ExpireDateViewHolder viewHolder = (ExpireDateViewHolder) holder;
        LoyaltyPointInfo info = items.get(position);
        if (info != null && info.getExpireDate() != null) {
            // Never-expiring entries show the permanent-validity text instead of a date.
            if (ExpireDate.isNeverExpire(info.getExpireDate())) {
                viewHolder.expireDateText.setText(viewHolder.itemView.getResources().getString(StringIds.member_loyalty_point_permanent_validity));
            } else {
                Context context = viewHolder.itemView.getContext();
                TorlanixDate expireDate = info.getExpireDate();
                DateRange dateRange = new DateRange(expireDate);
                dateRange.toString();
                // The DateRange is passed as a format argument to getString, so its toString
                // output fills the placeholder in the template.
                viewHolder.expireDateText.setText(context.getString(StringIds.member_loyalty_point_invalid_date, dateRange));
            }
        } else {
            // Clearing the text matters because holders are reused; without it a recycled row
            // would keep an earlier entry's date.
            viewHolder.expireDateText.setText("");
        }
        // A null entry leaves the points text empty, like the expiry text above.
        viewHolder.pointsText.setText(info != null ? DecimalUtils.formatDecimal(info.getBalancePoint()) : "");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpireDateViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.member_loyalty_point_expire_date_viewholder, parent, false));
    }
}
