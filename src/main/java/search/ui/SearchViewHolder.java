/*
 * Base class for the search list view holders, each binding one SearchItem together with a section
 * index.
 */
package search.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import search.item.SearchItem;

public abstract class SearchViewHolder<T extends SearchItem> extends RecyclerView.ViewHolder {

    public SearchViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, int section);
}
