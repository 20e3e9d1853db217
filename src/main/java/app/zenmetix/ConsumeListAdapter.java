/*
 * Feeds a RecyclerView from a list of consume entries, choosing one of three row layouts from each
 * entry's type string. getItemViewType maps the footer type to 0, the custom type to 2 and every
 * other type to 1. onCreateViewHolder inflates the layout and holder that match each value.
 * Binding passes each entry to its holder's bindData, together with the context and the separate
 * allItems list.
 */
package app.zenmetix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.MemberConsumeType;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.ArrayList;

import app.res2.LayoutRes2;

/**
 * adapter - recyclerView.
 *
 */
public class ConsumeListAdapter extends RecyclerView.Adapter {

    public ArrayList<MemberConsumeInfo> items;
    public Context context;
    /**
     * Handed to every bind; a store row with arrowShow passes it on when its arrow is tapped, and
     * the arrow stays hidden when this list is empty.
     */
    public ArrayList<MemberConsumeInfo> allItems;

    public ConsumeListAdapter(ArrayList<MemberConsumeInfo> consumeInfos, Context context,
            ArrayList<MemberConsumeInfo> others) {
        this.items = consumeInfos;
        this.context = context;
        this.allItems = others;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types are compared by calling equals on the constant's name, so a null type matches
        // neither branch and yields 1.
        if (MemberConsumeType.FOOTER.getName().equals(items.get(position).type)) {
            return 0;
        } else if (MemberConsumeType.CUSTOM.getName().equals(items.get(position).type)) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ConsumeViewHolder subclasses.
        ConsumeViewHolder vh = (ConsumeViewHolder) holder;
        vh.bindData(items.get(position), context, allItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes2.brivanor_custom_recyclerview_footer,
                            viewGroup, false);
            return new ConsumeViewHolder.DateViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes2.member_custom_list_item,
                            viewGroup, false);
            return new ConsumeViewHolder.TitleValueViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutRes2.brivanor_custom_item,
                            viewGroup, false);
            return new ConsumeViewHolder.CustomConsumeViewHolder(view);
        }
    }
}
