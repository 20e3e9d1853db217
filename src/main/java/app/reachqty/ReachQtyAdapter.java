/*
 * Turns a flat list of Result rows into the reach-quantity page by checking each row's runtime
 * class. getItemViewType picks a type from that class, onCreateViewHolder builds a matching view,
 * and onBindViewHolder fills it. The title row has no data of its own and shows a count of the
 * sale-page rows, worked out from the whole list each time it is bound. The public items list,
 * headerListener and itemListener are read at create and bind time, so they should be set before
 * the list is shown.
 */
package app.reachqty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.module.promotion.R;
import com.torlanix.module.promotion.ui.view.PromotionDetailHeader;

import java.util.ArrayList;
import java.util.List;

import app.promotion.result.NullResult;
import app.promotion.result.PromotionDetailResult;
import app.promotion.result.ReachQtyPromotionResult;
import app.promotion.result.Result;
import app.reachqty.viewholder.ReachQtyHeaderHolder;
import app.reachqty.viewholder.ReachQtyItemHolder;

/**
 * The rows of the reach-quantity page: the cart's matched promotion and a spacer, the promotion's
 * detail, the title over its sale pages (with their count) and the sale pages.
 */
public class ReachQtyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns these values, and both switches below branch on them.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SPACE = 1;
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_SALE_PAGE = 4;

    /**
     * Rows appear on screen in this list's order; nothing here sorts or groups them.
     */
    public List<Result> items = new ArrayList<>();
    public ReachQtyHeaderHolder.ReachQtyHeaderListener headerListener;
    public ReachQtyItemHolder.ReachQtyItemListener itemListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Result result = items.get(position);
        if (result instanceof ReachQtyPromotionResult) {
            return TYPE_HEADER;
        } else if (result instanceof NullResult) {
            return TYPE_SPACE;
        } else if (result instanceof PromotionDetailResult) {
            return TYPE_DETAIL;
        } else if (result instanceof SalePageItem) {
            return TYPE_SALE_PAGE;
        }
        // Any row that matches none of the four classes above, such as a SalePageTitleResult, is
        // shown as the title row.
        return TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new ReachQtyHeaderHolder(new TextView(parent.getContext()), headerListener);
            case TYPE_DETAIL:
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a view
                // that needs no holder logic.
                return new RecyclerView.ViewHolder(new PromotionDetailHeader(parent.getContext(), null)) {
                };
            case TYPE_SALE_PAGE:
                return new ReachQtyItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.promote_item_list_cell, parent, false), itemListener);
            default:
                // TYPE_SPACE and TYPE_TITLE both get a bare TextView here, and a space row's text
                // is never set.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Result result = items.get(position);
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((ReachQtyHeaderHolder) holder).bind((ReachQtyPromotionResult) result);
                break;
            case TYPE_DETAIL:
                ((PromotionDetailHeader) holder.itemView).bindDetail((PromotionDetail) result.getResult());
                break;
            case TYPE_SALE_PAGE:
                ((ReachQtyItemHolder) holder).bind(((SalePageItem) result).getResult());
                break;
            case TYPE_TITLE:
                ((TextView) holder.itemView).setText(holder.itemView.getContext()
                        .getString(R.string.strings_promote_salepage_count, String.valueOf(countSalePages())));
                break;
            default:
                break;
        }
    }

    /**
     * Scans the whole list on each call, so the title row's bind costs time in proportion to the
     * list size.
     */
    public int countSalePages() {
        int count = 0;
        for (Result result : items) {
            if (result instanceof SalePageItem) {
                count++;
            }
        }
        return count;
    }
}
