/*
 * Gives the settings list a view holder base typed by the SettingItem subclass it binds.
 */
package app.settings2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import preferenceitem.SettingItem;

public abstract class BaseSettingsAdapter extends RecyclerView.Adapter<BaseSettingsAdapter.BaseViewHolder> {

    public static abstract class BaseViewHolder<T extends SettingItem> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Does nothing unless a subclass overrides it.
         */
        public void bind(T item) {}
    }
}
