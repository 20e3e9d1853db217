/*
 * Backs a store list that mixes title rows and store rows, both drawn from RefereeLocationListInfo
 * entries in the same list. getItemViewType picks the row kind from the position and displayMode.
 * getView inflates the matching layout the first time, keeps its holder in the view tag, and
 * rebinds it through ViewHolder.bind. Store rows highlight the row at selectedPosition. Callers
 * fill locations and set selectedPosition and displayMode directly.
 */
package com.torlanix.settings.referee;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.referee.RefereeLocationListInfo;

import java.util.ArrayList;

import app.res2.LayoutRes2;
import app.resources.ViewIds;

/**
 * 門市清單，包含標題列與門市項目兩種列
 */
public class RefereeLocationListAdapter extends BaseAdapter {
    /**
     * With the default 0, and position 0 always being a title row, no store row is highlighted
     * until a caller sets this.
     */
    public int selectedPosition;
    /**
     * All and FitSearch put a title only at position 0; Nearest also makes position 2 a title.
     */
    public DisplayMode displayMode = DisplayMode.All;
    public LayoutInflater inflater;
    public ArrayList<RefereeLocationListInfo> locations;

    public RefereeLocationListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        locations = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The store's Id serves as the row id.
        return locations.get(position).Id;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 為標題列，1 為門市項目
        if (displayMode == DisplayMode.Nearest) {
            if (position == 0) {
                return 0;
            }
            // In Nearest mode positions 0, 1, 2, 3 give title, store, title, store, so entry 2
            // must be a heading entry.
            if (position == 2) {
                return 0;
            }
            return 1;
        }
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        ViewHolder holder;
        // Reuse depends on getViewTypeCount returning 2, so a recycled convertView always matches
        // this position's type.
        if (convertView == null) {
            View itemView;
            if (itemViewType != 0) {
                if (itemViewType != 1) {
                    holder = null;
                } else {
                    ItemViewHolder itemHolder = new ItemViewHolder();
                    holder = itemHolder;
                    itemView = inflater.inflate(LayoutRes2.referee_location_list_item, parent, false);
                    itemHolder.text = (TextView) itemView.findViewById(ViewIds.referee_location_list_item_text);
                    itemHolder.layout = (RelativeLayout) itemView.findViewById(ViewIds.referee_item_layout);
                    Drawable background = itemHolder.layout.getBackground();
                    // Only the ConstantState is kept, so each unselected bind gets a fresh
                    // drawable from newDrawable instead of sharing one instance.
                    itemHolder.defaultBackground = background == null ? null : background.getConstantState();
                    itemView.setTag(holder);
                    convertView = itemView;
                }
            } else {
                TitleViewHolder titleHolder = new TitleViewHolder();
                holder = titleHolder;
                itemView = inflater.inflate(LayoutRes2.referee_location_list_item_title, parent, false);
                titleHolder.title = (TextView) itemView.findViewById(ViewIds.referee_location_list_item_title);
                itemView.setTag(holder);
                convertView = itemView;
            }
        } else {
            // The tag set at inflation holds the holder for this row kind.
            holder = (ViewHolder) convertView.getTag();
        }
        // Title rows also read their text from locations, so headings take up positions in the
        // same list as stores.
        holder.bind(locations.get(position), position, selectedPosition);
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover the two values 0 and 1 that getItemViewType returns.
        return 2;
    }

    public static class TitleViewHolder implements ViewHolder {
        public TextView title;

        @Override
        public void bind(RefereeLocationListInfo info, int position, int selectedPosition) {
            title.setText(info.Name);
        }
    }

    public static class ItemViewHolder implements ViewHolder {
        public TextView text;
        public RelativeLayout layout;
        public Drawable.ConstantState defaultBackground;

        @Override
        public void bind(RefereeLocationListInfo info, int position, int selectedPosition) {
            text.setText(info.Name);
            // The selected row gets the highlight color; other rows get back the layout's
            // original background.
            if (position == selectedPosition) {
                layout.setBackgroundColor(-1);
            } else {
                layout.setBackground(defaultBackground == null ? null : defaultBackground.newDrawable());
            }
        }
    }

    /**
     * Lets getView bind a row without knowing which holder kind it has.
     */
    public interface ViewHolder {
        void bind(RefereeLocationListInfo info, int position, int selectedPosition);
    }

    public enum DisplayMode {
        All,
        Nearest,
        FitSearch
    }
}
