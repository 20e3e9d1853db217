/*
 * A settings row holder for a checkbox that depends on login. bind fills the icon, title, summary
 * and check state. A row click flips the state only when the user is logged in, then notifies the
 * listener for type 20.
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

public class SettingCheckViewHolder<T extends SettingItem> extends BaseSettingsAdapter.BaseViewHolder<T> {

	public SettingsAdapter.ItemListener listener;
	public ImageView iconView;
	public TextView titleView;
	public TextView summaryView;
	public CheckBox checkBox;

	public SettingCheckViewHolder(View itemView, SettingsAdapter.ItemListener listener) {
		super(itemView);
		this.listener = listener;
		this.iconView = (ImageView) itemView.findViewById(ViewIds.setting_item_imageview);
		this.titleView = (TextView) itemView.findViewById(ViewIds.setting_item_title_textview);
		this.summaryView = (TextView) itemView.findViewById(ViewIds.setting_item_summary_textview);
		this.checkBox = (CheckBox) itemView.findViewById(ViewIds.setting_item_checkbox);
	}

	@Override
	public void bind(final T item) {
		// Login is read once per bind, so a login change reaches this row only after the row is
		// bound again.
		final boolean enabled = AuthHelper.isLoggedIn();
		// The checkbox takes no taps itself; a click on the row is the only way to flip it.
		checkBox.setClickable(false);
		checkBox.setEnabled(enabled);
		this.iconView.setImageResource(item.getIconRes());
		this.titleView.setText(item.getTitle());
		this.summaryView.setText(item.getSummary());
		this.checkBox.setChecked(item.isChecked());

		this.itemView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean checked = checkBox.isChecked();
				if (enabled) {
					item.setChecked(!checked);
					checkBox.setChecked(!checked);
				}

				// This runs even when the user is logged out and nothing flipped, so the type 20
				// callback still fires.
				switch (item.getType()) {
                    case 20:
                        listener.onEmailPromotionToggle();
                        break;
				}
			}
		});
	}

}
