/*
 * RecyclerView adapter for the reward gift list: each RewardItem's getType picks the layout and
 * holder, and binding is handed to the holder's bind. items is public and mutable, so a caller
 * that changes it must notify the adapter before the list redraws.
 */
package app.reward.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutIds;
import app.reward.item.RewardItem;

import java.util.ArrayList;

public class RewardGiftAdapter extends RecyclerView.Adapter {

    public ArrayList<RewardItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type must agree with the item's class: 0 builds a TopViewHolder that casts
        // to GiftDetailHeaderItem, other values an ItemViewHolder that casts to GiftItem, and a
        // mismatch throws ClassCastException at bind.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RewardGiftViewHolder) holder).bind(this.items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RewardGiftViewHolder holder;
        View view;
        switch (viewType) {
            case 0:
                // Inflates without attaching to parent, because RecyclerView adds the view itself.
                view = inflater.inflate(LayoutIds.reward_gift_top_item, parent, false);
                holder = new RewardGiftViewHolder.TopViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(LayoutIds.reward_gift_detail_list_item, parent, false);
                holder = new RewardGiftViewHolder.ItemViewHolder(view);
                break;
            // Any type other than 0 and 1 falls back to the detail item layout.
            default:
                view = inflater.inflate(LayoutIds.reward_gift_detail_list_item, parent, false);
                holder = new RewardGiftViewHolder.ItemViewHolder(view);
                break;
        }
        return holder;
    }
}
