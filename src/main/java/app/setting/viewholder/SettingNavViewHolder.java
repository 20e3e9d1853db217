/*
 * A settings row holder for navigation rows, which have no checkbox. bind fills the icon, title
 * and summary, then sets a row click listener that maps the item type to one ItemListener
 * callback.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import preferenceitem.SettingItem;

public class SettingNavViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;

    public SettingNavViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
    }

    @Override
    public void bind(final T item) {
        this.iconView.setImageResource(item.getIconRes());
        this.titleView.setText(item.getTitle());
        this.summaryView.setText(item.getSummary());

        // This is set again on every bind and replaces the listener of any item the recycled row
        // showed before.
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 12 calls onVersionClick, type 13 onRatingClick and type 15 onRefereeClick.
                // Type 14 and every other type do nothing, and no item state changes.
                switch (item.getType()) {
                    case 12:
                        listener.onVersionClick();
                        break;
                    case 13:
                        listener.onRatingClick();
                        break;
                    case 15:
                        listener.onRefereeClick();
                        break;
                }
            }
        });
    }

}
