/*
 * Toggle row whose state lives in item.data. When data is true, updateArrow shows an up arrow with
 * the less-history text; when false, a down arrow with the more-history text.
 */
package search.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import app.res2.DrawableIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import search.SearchAdapter.SearchItemListener;
import search.item.SearchItem;
import search.item.SearchMoreItem;
import app.drawable.DrawableUtil;

public class SearchMoreViewHolder extends SearchViewHolder implements View.OnClickListener{

	public SearchMoreItem item;
	public int position;
    public TextView titleView;
	public SearchItemListener listener;

	public SearchMoreViewHolder(View itemView, SearchItemListener listener) {
		super(itemView);
		this.titleView = (TextView) itemView.findViewById(ViewIds.search_more_title);
		this.listener = listener;
		itemView.setOnClickListener(this);
	}

	@Override
	public void bind(SearchItem item, int section) {
        this.item = (SearchMoreItem) item;
		this.position = section;
		// updateArrow reads item, so it must run only after item has been set here.
		updateArrow();
	}

	public final void updateArrow() {

    	if (item.getData()) {
			// close
			Drawable arrow = DrawableUtil.getTintedDrawable(DrawableIds.icon_navi_arrowup, Color.BLACK, Color.BLACK);
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
			titleView.setText(StringIds.search_less_history);
		}
    	else {
			// open
			Drawable arrow = DrawableUtil.getTintedDrawable(DrawableIds.icon_navi_arrowdown, Color.BLACK, Color.BLACK);
			titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
			titleView.setText(StringIds.search_more_history);
		}
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The listener gets the item before data flips, so it sees the old state. With no
			// listener, a click does not toggle at all.
			listener.onItemClick(item, position);
			item.data = !item.getData();
			updateArrow();
		}
	}

}
