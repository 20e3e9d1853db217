/*
 * Shows a text link whose colour depends on the template's display setting. bind records the
 * link's index and title. A click logs labels picked by item type with the 1 based index, then
 * calls handleClick.
 */
package app.home.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.home.layout.LayoutTemplateItem;
import app.analytics.MobileHomeLabels;
import app.res2.AppContextHolder;
import app.res2.ColorRes;
import app.resources.StringIds;
import app.resources.ViewIds;

import analytics.AnalyticsTracker;

import app.home.items.LayoutItem;
import app.home.items.TextItem;

/**
 * holder for showing text link
 */
public class TextHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {

    public TextView titleText;

    public TextHolder(View itemView, HomeItemHandler listener) {
        super(itemView, listener);

        itemView.setOnClickListener(this);

        titleText = (TextView) itemView.findViewById(ViewIds.sp_template_txt_title);
    }

    @Override
    public void bind(LayoutItem item, int position) {
        TextItem layoutItem = (TextItem) item;
        this.item = layoutItem;
        this.position = position;

        // position4 is the index within the text link group, and onClick logs it 1 based.
        this.position4 = layoutItem.index;

        LayoutTemplateItem t = layoutItem.template;

        // Only a display setting exactly equal to HighLight, case sensitive, gets the highlight
        // colour resource; every other value gets the fixed hex colour. Both branches set a
        // colour, so a recycled view never keeps the other one.
        if (t.template.getDisplayDef().equals("HighLight")) {
            titleText.setTextColor(AppContextHolder.getResources().getColor(ColorRes.font_ad_highlight));
        } else {
            titleText.setTextColor(Color.parseColor("#4a4e5c"));
        }

        titleText.setText(t.getTitle());
        // The TextView's tag holds the template data, not the LayoutTemplateItem.
        titleText.setTag(t.template);
    }

    public int position4;

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance2().logThemeEvent(MobileHomeLabels.getSpLabel(item.getType()));

        Context context = itemView.getContext();
        AnalyticsTracker.getInstance2()
                .logResultWay(context.getString(StringIds.fa_home), MobileHomeLabels.getOldLabel(item.getType()),
                        position4 + 1, null);

        handleClick();
    }
}
