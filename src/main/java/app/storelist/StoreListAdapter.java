/*
 * RecyclerView adapter that shows each ResultHolder in items as one store info row. Every row uses
 * the same layout and view holder.
 */
package app.storelist;

import app.resources.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import result.ResultHolder;

import app.storelist.holder.StoreInfoViewHolder;
import app.storelist.holder.StoreInfoViewHolderBase;

public class StoreListAdapter extends RecyclerView.Adapter {
    /**
     * Callers change this list directly and must notify the adapter afterwards.
     */
    public List<ResultHolder> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StoreInfoViewHolderBase) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.storelist_store_info, parent, false);
        return new StoreInfoViewHolder(view);
    }
}
