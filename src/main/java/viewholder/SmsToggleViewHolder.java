/*
 * Settings row for the SMS switch: the constructor finds the icon, title, summary and check box
 * views, and bind fills them from the item and sets a row click listener that only reports the
 * tap.
 */
package viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import preferenceitem.SettingItem;

/**
 * SMS switch row. The row does not flip itself: turning the switch off first asks the user, so
 * the listener decides and the list is rebuilt from the stored value.
 */
public class SmsToggleViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public SmsToggleViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
        // The box takes no clicks, so a tap cannot toggle it ahead of the listener's decision.
        checkBox.setClickable(false);
    }

    @Override
    public void bind(final T item) {
        iconView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSummary());
        checkBox.setChecked(item.isChecked());

        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Neither the item nor the box changes here; the shown state changes only when the
                // row is bound again with the item's new value.
                listener.onSmsPromoteToggle();
            }
        });
    }
}
