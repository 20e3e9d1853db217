/*
 * Settings row for an e-mail switch. The constructor finds the icon, title, summary and check box
 * views, and stops the box from taking clicks itself. bind fills the views from the SettingItem
 * and sets a row click listener. That listener flips the item and the box together, then calls the
 * listener method chosen by the item's type.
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
 * E-mail switch row. A tap flips the row and hands on to the listener of its switch (type 7 price
 * drop, 8 orders, 9 promotions), which stores and uploads the change.
 */
public class EmailToggleViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public EmailToggleViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
        // A non-clickable box does not toggle on its own, so its state changes only in the row's
        // listener, where item and box flip together.
        checkBox.setClickable(false);
    }

    @Override
    public void bind(final T item) {
        iconView.setImageResource(item.getIconRes());
        titleView.setText(item.getTitle());
        summaryView.setText(item.getSummary());
        checkBox.setChecked(item.isChecked());

        // Each bind replaces the old listener with one that captures this item, so a recycled row
        // acts on the item it shows now.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The box and the item agree here, since bind set both from isChecked; a checked
                // row becomes unchecked in both before the listener is called.
                boolean checked = checkBox.isChecked();
                item.setChecked(!checked);
                checkBox.setChecked(!checked);

                // Types other than 7, 8 and 9 still flip but notify no one.
                switch (item.getType()) {
                    case 7:
                        listener.onEmailPriceDropToggle();
                        break;
                    case 8:
                        listener.onEmailTelriNexToggle();
                        break;
                    case 9:
                        listener.onEmailPromotionToggle();
                        break;
                }
            }
        });
    }
}
