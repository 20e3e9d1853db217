/*
 * A settings row holder for a divider. It puts the item's title in the divider title view and sets
 * no click listener, so a tap on the row does nothing here.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import preferenceitem.SettingItem;

public class DividerViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public TextView titleView;

    public DividerViewHolder(View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_divider_title);
    }

    @Override
    public void bind(T item) {
        titleView.setText(item.getTitle());
    }

}
