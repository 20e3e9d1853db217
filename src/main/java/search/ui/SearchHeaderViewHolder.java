/*
 * Header row of the search list, whose title and background depend on the integer code in its
 * SearchHeaderItem.
 */
package search.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.res2.ColorRes;
import app.resources.StringIds;
import app.resources.ViewIds;
import search.item.SearchHeaderItem;
import search.item.SearchItem;

public class SearchHeaderViewHolder extends SearchViewHolder {

	public TextView titleView;

	public SearchHeaderViewHolder(View itemView) {
		super(itemView);
		titleView = (TextView) itemView.findViewById(ViewIds.search_header_title);
	}

	@Override
	public void bind(SearchItem item, int section) {
		// Codes other than 101 and 102 change nothing, so a recycled row keeps its previous text
		// and background.
		switch (((SearchHeaderItem) item).getData()) {
			// search history header
			case 101:
                // Both branches set a background, so each one replaces the other's colour when a
                // row is reused.
                titleView.setBackgroundResource(ColorRes.white);
                titleView.setText(itemView.getContext().getString(StringIds.search_history));
                break;
			// popular keywords header
			case 102:
                titleView.setBackgroundColor(Color.parseColor("#f9f9f9"));
                titleView.setText(itemView.getContext().getString(StringIds.popular_keywords));
                break;
		}
	}

}
