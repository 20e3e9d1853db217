/*
 * Shows a section header with a background colour and a title. The see more link shows, and the
 * header accepts clicks, only when the header asks for it. Clicks go straight to handleClick with
 * no analytics.
 */
package app.home.banner;

import android.view.View;
import android.widget.TextView;

import app.resource2.AppContext;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.res.ColorResources;
import app.resources.ViewIds;
import app.util.DrawableUtil;

import app.home.items.LayoutItem;
import app.home.items.TitleItem;

/**
 * title view holder
 */
public class TitleHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public TextView title;
    public TextView seeMore;

    public TitleHolder(View itemView, HomeItemHandler listener) {
        super(itemView, listener);

        itemView.setOnClickListener(this);
        title = (TextView) itemView.findViewById(ViewIds.title);
        seeMore = (TextView) itemView.findViewById(ViewIds.see_more);

        // The see more colour is applied once here, with the same colour resource for both
        // arguments.
        DrawableUtil.applyTextColors(seeMore,
                AppContext.getInstance().getResources().getColor(ColorResources.font_common_morelink),
                AppContext.getInstance().getResources().getColor(ColorResources.font_common_morelink));
    }

    @Override
    public void bind(LayoutItem item, int position) {
        TitleItem layoutItem = (TitleItem) item;
        this.item = layoutItem;
        this.position = position;

        itemView.setBackgroundColor(layoutItem.header.backgroundColor);

        String contentTitle = layoutItem.header.title;
        title.setText(contentTitle);

        // setClickable(false) stops the item view from firing onClick even though the
        // constructor's listener stays attached, so headers without see more ignore taps.
        if (layoutItem.header.showMore) {
            itemView.setClickable(true);
            seeMore.setVisibility(View.VISIBLE);
        } else {
            itemView.setClickable(false);
            seeMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        handleClick();
    }
}
