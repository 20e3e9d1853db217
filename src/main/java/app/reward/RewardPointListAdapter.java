/*
 * Lists reward point activities in a RecyclerView, each row showing a name, an image, the activity
 * date range and the gift exchange deadline. onBindViewHolder takes the item at the position and
 * passes it, with the adapter's click listener, to setupDate. setupDate formats the dates, loads
 * the image and attaches a RewardPointClickListener to the whole row.
 */
package app.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.RewardPointList;

import java.util.Date;
import java.util.List;

import dateformat.DateFormatConfig;
import app.download.ImageLoader;
import app.res2.AppContextHolder;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.util2.CommonUtils2;

public class RewardPointListAdapter extends RecyclerView.Adapter {
    public List<RewardPointList> items;
    public ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * on item click
         */
        void onItemClick(RewardPointList rewardPoint);
    }

    public RewardPointListAdapter(List<RewardPointList> items, ItemClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RewardPointViewHolder rows.
        RewardPointViewHolder viewHolder = (RewardPointViewHolder) holder;
        final RewardPointList rewardPoint = items.get(position);
        final ItemClickListener itemClickListener = this.itemClickListener;
        setupDate(viewHolder, rewardPoint, itemClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutRes2.rewardpoint_list_item, parent, false);
        return new RewardPointViewHolder(view);
    }

    private void setupDate(RewardPointViewHolder holder, final RewardPointList rewardPoint, final ItemClickListener itemClickListener) {
        holder.activityNameText.setText(rewardPoint.getName());
        // getTimeLong is taken as epoch milliseconds for java.util.Date; start and end use the
        // shared date pattern, while the exchange deadline below uses a pattern read from a string
        // resource.
        holder.startDateText = CommonUtils2.formatDate(new Date(rewardPoint.getStartDate().getTimeLong()), DateFormatConfig.getDatePattern());
        holder.endDateText = CommonUtils2.formatDate(new Date(rewardPoint.getEndDate().getTimeLong()), DateFormatConfig.getDatePattern());
        holder.exchangeEndDateText = CommonUtils2.formatDate(new Date(rewardPoint.getExchangeEndDate().getTimeLong()), AppContextHolder.getResources().getString(DateFormatConfig.exchangeDateFormatRes));
        // The range joins the two formatted dates with a tilde, so a start S and an end E show as
        // S~E.
        holder.dateText.setText(holder.startDateText + "~" + holder.endDateText);
        // The formatted deadline is inserted into a localized format string as its argument.
        holder.giftDateText.setText(AppContextHolder.context.getString(StringIds.rewardpoint_gift_date, holder.exchangeEndDateText));

        // The stored image URL is used after an https: prefix, the same way as in the gift list.
        String loadImageUrl = "https:" + rewardPoint.getImageUrl();
        ImageLoader.getInstance(holder.itemView.getContext()).loadBlurOrUrl(
                loadImageUrl,
                holder.imageView);

        // A new listener on each bind ties the click to the item bound now, so a recycled row
        // never reports its previous item.
        holder.rootView.setOnClickListener(new RewardPointClickListener(holder, itemClickListener, rewardPoint));

    }

    public static class RewardPointViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView imageView;
        public TextView activityNameText;
        public TextView dateText;
        public TextView giftDateText;
        /**
         * Formatted date strings are kept on the holder between formatting and display; each bind
         * overwrites them.
         */
        public String startDateText;
        public String endDateText;
        public String exchangeEndDateText;

        public RewardPointViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(ViewIds.rewardpoint_img);
            activityNameText = itemView.findViewById(ViewIds.reward_activity_name);
            dateText = itemView.findViewById(ViewIds.reward_activity_date);
            giftDateText = itemView.findViewById(ViewIds.reward_activity_giftdate);
        }
    }
}
