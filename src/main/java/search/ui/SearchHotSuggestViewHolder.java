/*
 * Renders the hot suggestion keywords as tag TextViews in a StackLayout, and reports a tapped
 * keyword to the listener by its text.
 */
package search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torlanix.ui.StackLayout;

import app.res2.AppContextHolder;
import app.res2.DrawableIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;
import search.SearchAdapter.SearchItemListener;
import search.item.SearchHotSuggestItem;
import search.item.SearchItem;

public class SearchHotSuggestViewHolder extends SearchViewHolder implements View.OnClickListener {

	public StackLayout layout;
	public SearchItemListener listener;

	public SearchHotSuggestViewHolder(View itemView, SearchItemListener listener) {
		super(itemView);
		layout = (StackLayout) itemView.findViewById(ViewIds.search_hotsuggest_layout);
		this.listener = listener;
    }

    @Override
    public void bind(SearchItem item, int section) {
		SearchHotSuggestItem suggest = (SearchHotSuggestItem) item;
		// Removing the old tags first keeps a rebind from adding a second set to the recycled
		// layout.
		this.layout.removeAllViews();
		Context context = AppContextHolder.context;
		// One layout params object is shared by every tag, each sized to wrap its content.
		StackLayout.StackLayoutParams lp = new StackLayout.StackLayoutParams(StackLayout.StackLayoutParams.WRAP_CONTENT, StackLayout.StackLayoutParams.WRAP_CONTENT);
		int defaultTextColor = ThemeManager.getInstance().getDefaultTextColor();
		for (String s : suggest.keywords) {
			// Tags are built with the app-wide context, in the theme's default text colour at size
			// 13, on a single line ellipsized at the end.
			TextView tv = new TextView(context);
			tv.setText(s);
			tv.setLayoutParams(lp);
			tv.setBackgroundResource(DrawableIds.search_hot_suggest_tag);
			tv.setTextColor(defaultTextColor);
			tv.setTextSize(13);
			tv.setOnClickListener(this);
			tv.setSingleLine();
			tv.setEllipsize(TextUtils.TruncateAt.END);
			layout.addView(tv);
		}
    }

	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The clicked view's own text is sent, so no keyword is stored separately; ellipsizing
			// changes only the display, so the full keyword is still sent.
			listener.onKeywordClick(((TextView) v).getText().toString());
		}
	}
}
