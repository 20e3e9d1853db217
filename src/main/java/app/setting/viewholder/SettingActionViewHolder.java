/*
 * A settings row holder for one-shot actions. bind shows the item's icon and title, then sets a
 * row click listener that uses the item type to pick one ItemListener callback.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import preferenceitem.SettingItem;

public class SettingActionViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;

    public SettingActionViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
    }

    @Override
    public void bind(final T item) {
        this.iconView.setImageResource(item.getIconRes());
        this.titleView.setText(item.getTitle());

        // Each bind replaces this listener, and it reads the type from the item captured here, so
        // a recycled row always acts for its current item.
        this.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Type 22 calls onUpdateClick, and types 16 to 19 call the cache, open-source,
                // privacy and service callbacks. Any other type, such as 20 or 21, does nothing.
                switch (item.getType()) {
                    case 22:
                        listener.onUpdateClick();
                        break;
                    case 16:
                        listener.onCleanCacheClick();
                        break;
                    case 17:
                        listener.onOpenSourceClick();
                        break;
                    case 18:
                        listener.onPrivacyClick();
                        break;
                    case 19:
                        listener.onServiceClick();
                        break;
                }
            }
        });
    }
}
