/*
 * A settings row holder for checkbox switches with no login check. bind fills the icon, title,
 * summary and check state. Each row click flips both the item and the checkbox, then calls the
 * listener chosen by item type.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import preferenceitem.SettingItem;

public class SettingItemViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public SettingItemViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView)itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView)itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView)itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
        // This is set once here rather than in bind, so the checkbox never takes a tap and the row
        // listener handles every one.
        checkBox.setClickable(false);
    }

    @Override
    public void bind(final T item) {
        this.iconView.setImageResource(item.getIconRes());
        this.titleView.setText(item.getTitle());
        this.summaryView.setText(item.getSummary());
        this.checkBox.setChecked(item.isChecked());

        this.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The new state comes from the checkbox, not from the item, and both get its
                // inverse; for example, a checked box writes false to each.
                boolean checked = checkBox.isChecked();
                item.setChecked(!checked);
                checkBox.setChecked(!checked);

                // Types 1 to 4 call onEmailPriceDropToggle, onEmailTelriNexToggle,
                // onSmsPromoteToggle and onQaToggle. Type 5 calls onVersionClick after the box has
                // also flipped. Other types call nothing.
                switch (item.getType()) {
                    case 1:
                        listener.onEmailPriceDropToggle();
                        break;
                    case 2:
                        listener.onEmailTelriNexToggle();
                        break;
                    case 3:
                        listener.onSmsPromoteToggle();
                        break;
                    case 4:
                        listener.onQaToggle();
                        break;
                    case 5:
                        listener.onVersionClick();
                        break;
                }
            }
        });
    }

}
