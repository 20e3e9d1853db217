/*
 * Suggestion row that shows the item's keyword and, on a row click, passes the item and its bound
 * position to the listener; a null listener ignores clicks.
 */
package search.ui;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import search.SearchAdapter.SearchItemListener;
import search.item.SearchItem;
import search.item.SearchSuggestItem;

public class SearchSuggestViewHolder extends SearchViewHolder implements View.OnClickListener{

	public SearchSuggestItem item;
	public int position;
	public TextView titleView;
	public SearchItemListener listener;

	public SearchSuggestViewHolder(View itemView, SearchItemListener listener) {
		super(itemView);
		this.titleView = (TextView) itemView.findViewById(ViewIds.search_suggest_title);
		this.listener = listener;
		itemView.setOnClickListener(this);
	}

	@Override
	public void bind(SearchItem item, int section) {
        this.item = (SearchSuggestItem) item;
		this.position = section;
        titleView.setText(this.item.keyword);
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onItemClick(item, position);
		}
	}

}
