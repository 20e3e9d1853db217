/*
 * A settings row holder that shows only the item's title. On each bind it attaches, as the row's
 * click listener, a ViewClickHandler built from this holder.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import creditcard.promotion.ViewClickHandler;
import preferenceitem.SettingItem;

public class CynoMexViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public TextView titleView;

    public CynoMexViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_email_lang_title);
    }

    @Override
    public void bind(final T item) {
        titleView.setText(item.getTitle());
        // Each bind replaces the previous handler, so a recycled row never keeps the listener of
        // an earlier item.
        itemView.setOnClickListener(new ViewClickHandler(this));
    }
}
