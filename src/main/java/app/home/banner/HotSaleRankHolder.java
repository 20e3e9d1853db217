/*
 * Shows one hot sale ranking entry on the home page. bind loads the product picture, shows the
 * rank number and fills the title and price layout with the item. The rank badge shows only for
 * rank 1. A click logs a theme event and a 1 based ranking position, then calls handleClick from
 * the base holder.
 */
package app.home.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.base.views.productinfo.ProductInfoTitleAndPriceLayout;

import analytics.AnalyticsTracker;

import app.download.ImageLoader;
import app.home.adapter.HomeAdapterBase;
import app.home.adapter.HomeItemHandler;
import app.resources.StringIds;
import app.resources.ViewIds;

import app.home.items.HotSaleRankItem;
import app.home.items.LayoutItem;

import hotsale.model.HotSaleRankingItem;

/**
 * item view holder for hot sales ranking
 */
public class HotSaleRankHolder extends HomeAdapterBase.HomeViewHolder implements View.OnClickListener {
    public ImageView rankImage;
    public TextView rankText;
    public ImageView itemImage;
    public ProductInfoTitleAndPriceLayout infoLayout;

    public Context context;

    public HotSaleRankHolder(View itemView, final HomeItemHandler listener) {
        super(itemView, listener);
        // The context is kept for string lookups in bind and onClick.
        context = itemView.getContext();
        // ViewCompat sets the elevation, and does nothing on platform levels without elevation
        // support.
        ViewCompat.setElevation(itemView, 1.0f);

        itemView.setOnClickListener(this);

        rankImage = (ImageView) itemView.findViewById(ViewIds.vh_shop_home_hot_sale_rank_img);

        rankText = (TextView) itemView.findViewById(ViewIds.vh_shop_home_hot_sale_ranking);

        itemImage = (ImageView) itemView.findViewById(ViewIds.vh_shop_home_hot_sale_rank_item_img);

        infoLayout = (ProductInfoTitleAndPriceLayout) itemView.findViewById(ViewIds.vh_shop_home_hot_sale_rank_info_layout);
        // The 12 dp padding on the info layout is set once here, not on each bind.
        infoLayout.setLayoutPaddingByDp(12);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(LayoutItem layoutItem, int position) {
        HotSaleRankItem item = (HotSaleRankItem) layoutItem;
        this.item = item;
        this.position = position;

        // position2 is the entry's index inside the ranking, separate from its adapter position,
        // and it is what onClick logs.
        position2 = item.index;

        HotSaleRankingItem rankItem = (HotSaleRankingItem) item.content.get();
        ImageLoader.getInstance(itemView.getContext()).loadBlurOrUrl("https:" + rankItem.picUrl, itemImage);

        // Both branches set visibility, so a recycled holder never keeps the badge from an earlier
        // rank 1 entry. INVISIBLE, unlike GONE, still reserves the badge's space.
        if (item.content.getRank() == 1) {
            rankImage.setVisibility(View.VISIBLE);
        } else {
            rankImage.setVisibility(View.INVISIBLE);
        }

        rankText.setText(Integer.toString(item.content.getRank()));

        infoLayout.setData(item);
        infoLayout.setFrom(context.getString(StringIds.ga_data_category_favorite_homepage));
        infoLayout.setViewType(context.getString(StringIds.fa_home));
    }

    public int position2;

    @Override
    public void onClick(View view) {
        AnalyticsTracker.getInstance2().logThemeEvent(context.getString(StringIds.ga_label_hot_sale_sale_page));

        // the ranking index is 0 based, the logged position is 1 based
        AnalyticsTracker.getInstance2().logResultWay(context.getString(StringIds.fa_home),
                context.getString(StringIds.fa_old_hot_sale_ranking_pd),
                position2 + 1,
                null);

        handleClick();
    }
}
