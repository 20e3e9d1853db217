/*
 * Backs a grid with a list of sale pages: each cell is inflated once and then reused through
 * convertView, and is filled with the gift's picture through ImageLoader, its title, and its price
 * formatted by PriceFormatHelper.
 */
package giftadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePageShort;
import com.torlanix.module.promotion.R;

import java.util.Collections;
import java.util.List;

import app.download.ImageLoader;
import pricing.PriceFormatHelper;

/**
 * The gifts of a free-gift promotion in a grid: picture, title and price of each.
 */
public class FreeGiftAdapter extends BaseAdapter {

    private final Context context;
    private final List<SalePageShort> gifts;

    public FreeGiftAdapter(Context context, List<SalePageShort> gifts) {
        this.context = context;
        // A null list is taken as no gifts, so the count is 0 and the grid stays empty instead of
        // failing.
        this.gifts = gifts == null ? Collections.<SalePageShort>emptyList() : gifts;
    }

    @Override
    public int getCount() {
        return gifts.size();
    }

    @Override
    public SalePageShort getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its sale page id, widened to long.
        return gifts.get(position).SalePageId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reusing convertView avoids inflating a cell on every scroll step; the title and price
        // are written again below, so no text from the cell's earlier gift is kept.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.promote_item_list_cell, parent, false);
        SalePageShort gift = gifts.get(position);
        ImageLoader.getInstance(context).loadImage(gift.PicUrl, (ImageView) view.findViewById(R.id.promote_item_list_cell_image));
        ((TextView) view.findViewById(R.id.promote_item_list_cell_title)).setText(gift.Title);
        ((TextView) view.findViewById(R.id.promote_item_list_cell_price)).setText(PriceFormatHelper.getPriceFormatter(gift.Price).toString());
        return view;
    }
}
