/*
 * Holds a spacer row. bind only casts the item to SpacerItem, which throws ClassCastException for
 * any other SettingItem, and it sets no view content.
 */
package app.setting.viewholder;

import android.view.View;

import app.settings2.BaseSettingsAdapter;
import preferenceitem.SettingItem;
import preferenceitem.SpacerItem;

public class SpacerViewHolder extends BaseSettingsAdapter.BaseViewHolder {

    public SpacerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(SettingItem settingItem) {
        final SpacerItem spacerItem = (SpacerItem) settingItem;
    }

}
