/*
 * RecyclerView adapter that shows an image and a quantity line for each entry of the public
 * salePages list. Callers fill or replace salePages directly. The adapter reads the list on every
 * count and bind but never signals changes itself, so callers must request refreshes. Every holder
 * comes from one layout, whatever the view type.
 */
package shoppingcart.reachqty;

import app.resources.LayoutRes2;
import app.resources.StringIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import java.util.ArrayList;
import java.util.List;

import app.download.ImageLoader;

import unnamed.StringBuilderFactory;

import viewholder.ReachQtyViewHolder;

public class ReachQtyAdapter extends RecyclerView.Adapter {

    public List<TelreMex> salePages = new ArrayList<>();

    @Override
    public int getItemCount() {
        return salePages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReachQtyViewHolder viewHolder = (ReachQtyViewHolder) holder;
        TelreMex salePage = salePages.get(i);

        ImageLoader instance = ImageLoader.getInstance(viewHolder.itemView.getContext());
        // The picture URL is appended to the literal https: with no separator added, so the stored
        // value must supply the slashes that follow the scheme.
        instance.loadBlurOrUrl(StringBuilderFactory.create("https:").append(salePage.getPicUrl()).toString(), viewHolder.image);
        Context context = viewHolder.itemView.getContext();
        int qtyStringId = StringIds.shoppingcart_salepage_qty;
        Object[] formatArgs = new Object[1];
        // The quantity's toString text fills the single placeholder of the quantity string; a null
        // quantity throws here.
        formatArgs[0] = salePage.getQty().toString();
        viewHolder.qtyText.setText(context.getString(qtyStringId, formatArgs));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.shoppingcart_reachqty_head_item, viewGroup, false);
        return new ReachQtyViewHolder(view);
    }
}
