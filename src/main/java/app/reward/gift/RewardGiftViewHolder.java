/*
 * View holders for the reward gift list. The abstract base fixes a bind(item, position) step that
 * the adapter calls; ItemViewHolder shows one gift's name, points, image and exchange state, while
 * TopViewHolder only stores its header item. Both keep the last bound item and, on click, run that
 * item's Runnable when one is present, so a click acts on whatever was bound most recently.
 */
package app.reward.gift;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.download.ImageLoader;
import app.reward.item.GiftDetailHeaderItem;
import app.reward.item.GiftItem;
import app.reward.item.RewardItem;

import app.res2.AppContextHolder;
import app.res2.ColorRes;
import app.res2.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import unnamed.StringBuilderFactory;

public abstract class RewardGiftViewHolder<T extends RewardItem> extends RecyclerView.ViewHolder {

    public RewardGiftViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T item, int position);

    /**
     * Finds its child views once at construction, so each bind only updates them.
     */
    public static class ItemViewHolder extends RewardGiftViewHolder implements View.OnClickListener {

        public TextView titleView;
        public ImageView imageView;
        public TextView exchangeTextView;
        public ImageView disableMaskView;
        public TextView canExchangeTextView;
        public GiftItem item;

        public ItemViewHolder(View view) {
            super(view);

            titleView = view.findViewById(ViewIds.reward_name_item_title);
            exchangeTextView = view.findViewById(ViewIds.reward_exchange_text);
            imageView = view.findViewById(ViewIds.reward_list_item_pic);
            disableMaskView = view.findViewById(ViewIds.reward_list_item_disable_mask);
            canExchangeTextView = view.findViewById(ViewIds.reward_can_exchange_text);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(RewardItem rewardItem, int position) {
            GiftItem item = (GiftItem) rewardItem;
            this.item = item;

            titleView.setText(item.name);
            // Shows the point value followed directly by the localised points suffix, with no
            // separator added here.
            exchangeTextView.setText(item.point + AppContextHolder.getResources().getString(StringIds.rewardpoint_bottom_pointtext));

            // imageUrl is appended directly after "https:" with nothing added, so it must supply
            // the slashes and host itself.
            ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl(StringBuilderFactory.create("https:").append(item.imageUrl).toString(), imageView);

            // Every visual property and the listener are set in both branches because holders are
            // recycled: a holder last bound to an exchangeable gift would otherwise keep its click
            // listener, white text and hidden mask.
            if (item.isExchangeable) {
                disableMaskView.setVisibility(View.GONE);
                canExchangeTextView.setText(StringIds.reward_can_exchange_lint_text);
                canExchangeTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes.white));
                canExchangeTextView.setBackgroundResource(DrawableIds.bg_reward_exchange_item);
                canExchangeTextView.setOnClickListener(this);
            } else {
                disableMaskView.setVisibility(View.VISIBLE);
                canExchangeTextView.setText(StringIds.reward_not_exchange_lint_text);
                canExchangeTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), ColorRes.cms_color_black_40));
                canExchangeTextView.setBackgroundResource(DrawableIds.bg_reward_not_exchange_item);
                canExchangeTextView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View view) {
            // Guards clicks that arrive before the first bind; a null onExchangeClick also leaves
            // the click without effect.
            if (item == null) {
                return;
            }
            Runnable r = item.onExchangeClick;
            if (r != null) {
                r.run();
            }
        }
    }

    public static class TopViewHolder extends RewardGiftViewHolder implements View.OnClickListener {
        public GiftDetailHeaderItem item;

        public TopViewHolder(View view) {
            super(view);
            // The whole row is clickable, and the listener is set once here because bind only
            // swaps the stored item.
            view.setOnClickListener(this);
        }

        @Override
        public void bind(RewardItem item, int position) {
            this.item = (GiftDetailHeaderItem) item;
        }

        @Override
        public void onClick(View view) {
            // Same guard as in ItemViewHolder: with no item or no clickAction, the click does
            // nothing.
            if (item == null) {
                return;
            }
            Runnable r = item.clickAction;
            if (r != null) {
                r.run();
            }
        }
    }

}
