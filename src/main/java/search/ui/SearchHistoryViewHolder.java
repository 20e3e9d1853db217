/*
 * Search history row that shows a keyword and reports a click anywhere on the row to the listener,
 * with the item and index saved at bind time.
 */
package search.ui;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import search.SearchAdapter.SearchItemListener;
import search.item.HistoryItem;
import search.item.SearchItem;

public class SearchHistoryViewHolder extends SearchViewHolder implements View.OnClickListener{

	public HistoryItem mItem;
    public TextView mTitleView;
	public SearchItemListener mListener;
	public int mPosition;

	public SearchHistoryViewHolder(View itemView, SearchItemListener listener) {
		super(itemView);
		mTitleView = (TextView) itemView.findViewById(ViewIds.search_history_title);
		this.mListener = listener;
		itemView.setOnClickListener(this);
	}

	@Override
	public void bind(SearchItem item, int section) {
        this.mItem = (HistoryItem) item;
		// The section argument is stored as the click position, so a click reports the value from
		// the latest bind.
		this.mPosition = section;
        mTitleView.setText(mItem.keyword);
	}

	@Override
	public void onClick(View v) {
		if (mListener != null) {
			mListener.onItemClick(mItem, mPosition);
		}
	}
}
