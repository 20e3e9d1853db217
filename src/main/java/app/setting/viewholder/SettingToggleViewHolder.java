/*
 * A settings row holder for switches that depend on login. bind disables the checkbox when the
 * user is logged out and shows the icon, title, summary and check state. A row click flips the
 * item and the checkbox only when the user is logged in, then calls the listener chosen by type.
 */
package app.setting.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import app.helpers.AuthHelper;
import app.resources.ViewIds;
import app.settings2.BaseSettingsAdapter;
import app.settings2.SettingsAdapter;
import preferenceitem.SettingItem;

public class SettingToggleViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

    public SettingsAdapter.ItemListener listener;
    public ImageView iconView;
    public TextView titleView;
    public TextView summaryView;
    public CheckBox checkBox;

    public SettingToggleViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
        super(itemView);
        this.listener = listener;
        this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
        this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
        this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
        this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
    }

    @Override
    public void bind(final T item) {
        // This is captured per bind, so the click handler uses the login state from bind time, not
        // from click time.
        final boolean enabled = AuthHelper.isLoggedIn();
        // With the checkbox not clickable, taps reach only the row listener, which is the one
        // place the state flips.
        checkBox.setClickable(false);
        checkBox.setEnabled(enabled);
        this.iconView.setImageResource(item.getIconRes());
        this.titleView.setText(item.getTitle());
        this.summaryView.setText(item.getSummary());
        this.checkBox.setChecked(item.isChecked());

        this.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the state from the checkbox and writes its inverse to both; for example, a
                // checked box becomes false on both the item and the box.
                boolean checked = checkBox.isChecked();
                // When the user is logged out nothing flips, yet the switch below still calls its
                // listener, so those callbacks must cope with an unchanged state.
                if (enabled) {
                    item.setChecked(!checked);
                    checkBox.setChecked(!checked);
                }

                // Types 1 to 5 are the push switches: price drop, orders, Q&A, promotions and
                // e-coupons. Other types call no listener.
                switch (item.getType()) {
                    case 1:
                        listener.onPriceDropToggle();
                        break;
                    case 2:
                        listener.onTelriNexToggle();
                        break;
                    case 3:
                        listener.onQaToggle();
                        break;
                    case 4:
                        listener.onPromotionToggle();
                        break;
                    case 5:
                        listener.onCyteroToggle();
                        break;
                }
            }
        });
    }

}
