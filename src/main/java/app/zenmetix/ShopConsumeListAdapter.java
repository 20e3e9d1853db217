/*
 * Shows a list of consume entries, all in one row layout, each bound to a ShopConsumeViewHolder.
 * Rows of the location type get the shop icon and all others the generic one. The row text is
 * title and value joined with no separator.
 */
package app.zenmetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.brivanor.MemberConsumeType;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import java.util.List;

import app.res2.DrawableIds;
import app.res2.LayoutRes2;

public class ShopConsumeListAdapter extends RecyclerView.Adapter {

    public List<MemberConsumeInfo> items;

    public ShopConsumeListAdapter(List<MemberConsumeInfo> consumeInfos) {
        this.items = consumeInfos;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ShopConsumeViewHolder shopHolder = (ShopConsumeViewHolder) holder;
        MemberConsumeInfo info = items.get(position);
        if (MemberConsumeType.LOCATION.getName().equals(info.type)) {
            shopHolder.consumeView.setIcon(DrawableIds.icon_buydetail_shop);
        } else {
            shopHolder.consumeView.setIcon(DrawableIds.icon_buydetail_other);
        }
        // Concatenation turns a null part into the text "null": title "Shop " with a null value
        // shows "Shop null".
        shopHolder.consumeView.setShopConsume(info.title + info.value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutRes2.brivanor_custom_item, viewGroup, false);
        return new ShopConsumeViewHolder(view);
    }
}
