/*
 * RecyclerView adapter for a search screen whose rows come from the public items list, each
 * SearchItem choosing its row kind through getViewType. onCreateViewHolder maps view types 0 to 5
 * to a layout and a matching holder, passing the shared listener to every holder except the header
 * one. onBindViewHolder hands each item and its position to the holder's bind method.
 * SearchDiffCallback compares an old and a new item list by reference for DiffUtil.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutRes2;
import search.item.SearchItem;
import search.ui.SearchHeaderViewHolder;
import search.ui.SearchHistoryViewHolder;
import search.ui.SearchHotSuggestViewHolder;
import search.ui.SearchKeywordViewHolder;
import search.ui.SearchMoreViewHolder;
import search.ui.SearchSuggestViewHolder;
import search.ui.SearchViewHolder;

public class SearchAdapter extends RecyclerView.Adapter {
    public ArrayList<SearchItem<?>> items = new ArrayList<>();

    /**
     * attachToRoot is false so the RecyclerView adds the row itself while the parent's layout
     * params still apply to it.
     */
    public final View inflate2(ViewGroup parent, @LayoutRes int layout2) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return from.inflate(layout2, parent, false);
    }

    @Override
    public int getItemCount() {
        // A null items list counts as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Every holder is cast to SearchViewHolder here, so each holder class built in
     * onCreateViewHolder must extend it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SearchViewHolder) holder).bind(items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type outside 0 to 5 leaves holder null, and null is what gets returned.
        RecyclerView.ViewHolder holder = null;

        if (viewType == 0) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_header);
            holder = new SearchHeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_history);
            holder = new SearchHistoryViewHolder(view, listener);
        } else if (viewType == 2) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_hotsuggest);
            holder = new SearchHotSuggestViewHolder(view, listener);
        } else if (viewType == 3) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_more);
            holder = new SearchMoreViewHolder(view, listener);
        } else if (viewType == 4) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_suggest);
            holder = new SearchSuggestViewHolder(view, listener);
        } else if (viewType == 5) {
            View view = inflate2(parent, LayoutRes2.search_viewholder_historyclear);
            holder = new SearchKeywordViewHolder(view, listener);
        }

        return holder;
    }

    /**
     * Read by onCreateViewHolder and passed to each new holder at creation time.
     */
    public SearchItemListener listener;

    public interface SearchItemListener {
        void onItemClick(SearchItem item, int position);

        void onKeywordClick(String keyword);
    }

    /**
     * Note that the constructor takes the new list first and the old list second.
     */
    public class SearchDiffCallback extends DiffUtil.Callback {

        public List<SearchItem<?>> newList, oldList;

        public SearchDiffCallback(List<SearchItem<?>> newList, List<SearchItem<?>> oldList) {
            this.newList = newList;
            this.oldList = oldList;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Items match only when they are the same instance, so an equal but newly built item
            // counts as one removal plus one insertion.
            return oldList.get(oldItemPosition) == newList.get(newItemPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match only when both items return the same data object by reference; a
            // different data instance with equal values is reported as a change.
            return oldList.get(oldItemPosition).getData() == (newList.get(newItemPosition).getData());
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }
    }
}
