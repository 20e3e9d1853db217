/*
 * Row for a ClearHistoryItem that shows nothing itself and, on a click anywhere in the row, passes
 * the item and its bound position to the listener.
 */
package search.ui;

import android.view.View;

import search.SearchAdapter.SearchItemListener;
import search.item.ClearHistoryItem;
import search.item.SearchItem;

public class SearchKeywordViewHolder extends SearchViewHolder implements View.OnClickListener{

	public int mPosition;
	public ClearHistoryItem mItem;
	public SearchItemListener mListener;


	public SearchKeywordViewHolder(View itemView, SearchItemListener listener) {
		super(itemView);
		this.mListener = listener;
		itemView.setOnClickListener(this);
	}

	@Override
	public void bind(SearchItem item, int section) {
		// Anything other than a ClearHistoryItem throws ClassCastException here.
		this.mItem = (ClearHistoryItem) item;
		this.mPosition = section;
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) {
			mListener.onItemClick(mItem, mPosition);
		}
	}
}
