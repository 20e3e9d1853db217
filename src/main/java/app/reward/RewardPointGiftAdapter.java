/*
 * Shows exchangeable gifts in a RecyclerView, one row per entry of gifts, and enables a row's
 * exchange button only when the gift costs no more than userPoint. onCreateViewHolder inflates the
 * row and looks up its views once. onBindViewHolder reads the gift at the position and hands it,
 * with the current points and listener, to setupData, which fills the row. A tap on an enabled
 * button goes through a DispatchingClickListener built from the exchange listener and the gift.
 */
package app.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.reward.RewardPointGiftList;

import java.util.ArrayList;
import java.util.List;

import app.click.DispatchingClickListener;
import app.download.ImageLoader;
import app.res2.AppContextHolder;
import app.res2.ColorRes;
import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;

public class RewardPointGiftAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the list passed to the constructor; getItemCount reads its size on every layout
     * pass.
     */
    public List<RewardPointGiftList> gifts = new ArrayList<>();
    /**
     * Point balance compared against each gift's cost when a row is bound, so a change affects
     * rows only as they are rebound.
     */
    public int userPoint;
    public ExchangeListener exchangeListener;

    public interface ExchangeListener {
        /**
         * 選擇兌換
         */
        void onExchange(RewardPointGiftList rewardPointGiftList);
    }

    public RewardPointGiftAdapter(List<RewardPointGiftList> gifts, int userPoint, ExchangeListener exchangeListener) {
        this.gifts = gifts;
        this.userPoint = userPoint;
        this.exchangeListener = exchangeListener;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only GiftViewHolder rows.
        GiftViewHolder viewHolder = (GiftViewHolder) holder;
        final RewardPointGiftList rewardPointGiftList = gifts.get(position);
        final int userPoint = this.userPoint;
        final ExchangeListener exchangeListener = this.exchangeListener;
        setupData(viewHolder, rewardPointGiftList, userPoint, exchangeListener);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                LayoutRes2.reward_gift_detail_list_item, parent, false);
        return new GiftViewHolder(view);
    }

    private void setupData(GiftViewHolder holder, final RewardPointGiftList rewardPointGiftList, int userPoint, final ExchangeListener exchangeListener) {
        GiftViewHolder viewHolder = holder;
        viewHolder.nameText.setText(rewardPointGiftList.getName());
        // Point cost followed by a localized suffix string, e.g. a cost of 500 shows 500 and then
        // the suffix.
        viewHolder.pointText.setText(
                String.valueOf(rewardPointGiftList.getPoint())
                        + AppContextHolder.getResources().getString(StringIds.rewardpoint_bottom_pointtext));

        String loadImageUrl = "https:" + rewardPointGiftList.getImageUrl();
        ImageLoader.getInstance(holder.itemView.getContext()).loadBlurOrUrl(
                loadImageUrl,
                viewHolder.pic);

        // Equal cost counts as affordable: with 500 points a 500-point gift is enabled, while a
        // 501-point gift gets the mask and the disabled styling.
        if (rewardPointGiftList.getPoint() <= userPoint) {
            viewHolder.disableMask.setVisibility(View.GONE);
            viewHolder.exchangeButton.setText(StringIds.reward_can_exchange_lint_text);
            viewHolder.exchangeButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorRes.white));
            viewHolder.exchangeButton.setBackgroundResource(DrawableIds.bg_reward_exchange_item);
            viewHolder.exchangeButton.setOnClickListener(new DispatchingClickListener(exchangeListener, rewardPointGiftList));
        } else {
            viewHolder.disableMask.setVisibility(View.VISIBLE);
            viewHolder.exchangeButton.setText(StringIds.reward_not_exchange_lint_text);
            viewHolder.exchangeButton.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), ColorRes.cms_color_black_40));
            viewHolder.exchangeButton.setBackgroundResource(DrawableIds.bg_reward_not_exchange_item);
            // Rows are recycled, so the listener set for an earlier affordable gift has to be
            // removed here or the disabled row would still react to taps.
            viewHolder.exchangeButton.setOnClickListener(null);

        }
    }

    public static class GiftViewHolder extends RecyclerView.ViewHolder {

        public static final int ITEM_TYPE;

        static {
            ITEM_TYPE = 0;
        }

        public ImageView pic;

        public TextView nameText;

        public TextView pointText;

        public ImageView disableMask;

        public TextView exchangeButton;


        /**
         * Finds the five child views once per inflated row so binding does not search the layout
         * again.
         */
        public GiftViewHolder(View itemView) {
            super(itemView);

            pic = itemView.findViewById(ViewIds.reward_list_item_pic);
            nameText = itemView.findViewById(ViewIds.reward_name_item_title);
            pointText = itemView.findViewById(ViewIds.reward_exchange_text);
            disableMask = itemView.findViewById(ViewIds.reward_list_item_disable_mask);
            exchangeButton = itemView.findViewById(ViewIds.reward_can_exchange_text);
        }
    }

}
