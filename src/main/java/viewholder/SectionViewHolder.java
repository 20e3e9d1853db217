/*
 * Header row of the settings list: the constructor finds the divider title view once, and each
 * bind sets its text from the item, so a recycled row takes the new section's title.
 */
package viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import preferenceitem.SettingItem;

/**
 * Section header row of the settings list: shows the section's title.
 */
public class SectionViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public TextView titleView;

    public SectionViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_divider_title);
    }

    @Override
    public void bind(T item) {
        titleView.setText(item.getTitle());
    }
}
