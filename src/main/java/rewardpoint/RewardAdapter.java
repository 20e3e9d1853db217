/*
 * Feeds the reward point list to a RecyclerView from the public items list. Each item's getType
 * picks the view type, and onCreateViewHolder turns that type into a holder with its layout.
 * onBindViewHolder then passes the item and its position to that holder's bind.
 */
package rewardpoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.LayoutRes2;
import rewardmodel.RewardListItem;

import java.util.ArrayList;

public class RewardAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value is the viewType later passed to onCreateViewHolder, so item types and the
        // switch cases there must stay in step.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RewardViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        // Type 0 gives the date header, type 2 the bottom text, and type 1 or any other value a
        // point cell. The placement of default in the middle does not change which case is taken.
        switch (viewType) {
            case 1 : {
                View view = inflater.inflate(LayoutRes2.reward_point_recycleview_layout, parent, false);
                holder = new RewardViewHolder.PointViewHolder(view);
                break;
            }
            default: {
                View view = inflater.inflate(LayoutRes2.reward_point_recycleview_layout, parent, false);
                holder = new RewardViewHolder.PointViewHolder(view);
                break;
            }
            case 0 : {
                View view = inflater.inflate(LayoutRes2.reward_my_point_top_item, parent, false);
                holder = new RewardViewHolder.TimeViewHolder(view);
                break;
            }
            case 2 : {
                View view = inflater.inflate(LayoutRes2.reward_my_point_bottom_text_item, parent, false);
                holder = new RewardViewHolder.BottomTextViewHolder(view);
            }
        }
        return holder;
    }
    public ArrayList<RewardListItem> items = new ArrayList<>();
}
