/*
 * Shows one hot sale ranking entry as a vertical stack of title, price and favourite button, built
 * in code in that order. setData reads the entry's HotSaleRankingItem and fills all three views.
 * setFrom and setViewType pass reporting values on to the favourite button.
 */
package com.torlanix.base.views.productinfo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torlanix.base.views.custom.FavoriteButton;

import java.math.BigDecimal;

import app.home.items.HotSaleRankItem;
import hotsale.model.HotSaleRankingItem;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

/**
 * The title, price and favourite button under a product picture of the shop home hot sale
 * ranking.
 */
public class ProductInfoTitleAndPriceLayout extends LinearLayout {

    public final TextView title;
    public final TextView price;
    public final FavoriteButton favoriteButton;

    public ProductInfoTitleAndPriceLayout(Context context) {
        this(context, null);
    }

    public ProductInfoTitleAndPriceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setMaxLines(2);
        price = new TextView(context);
        favoriteButton = new FavoriteButton(context);
        addView(title);
        addView(price);
        addView(favoriteButton);
    }

    /**
     * The same padding on every side, in dp.
     */
    public void setLayoutPaddingByDp(int dp) {
        // Rounds to the nearest pixel: 3dp at density 2.625 is 7.875, which gives 8px.
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        setPadding(px, px, px, px);
    }

    public void setData(HotSaleRankItem item) {
        // The entry's content must hold a HotSaleRankingItem; any other type makes this cast
        // throw.
        HotSaleRankingItem rankItem = (HotSaleRankingItem) item.content.get();
        // A missing price is shown and reported as zero.
        BigDecimal value = rankItem.price == null ? BigDecimal.ZERO : rankItem.price;
        title.setText(rankItem.salePageTitle);
        FormattedMoney formattedMoney = PriceFormatHelper.getPriceFormatter(value);
        // Set before toString so that the formatted text includes the currency.
        formattedMoney.withCurrency = true;
        price.setText(formattedMoney.toString());
        // A missing sale page id is passed as 0. In the next call, a missing title becomes an
        // empty string and the picture URL gets "https:" put in front of it.
        favoriteButton.updateItem(rankItem.salePageId == null ? 0 : rankItem.salePageId, false);
        favoriteButton.setItemInfo(rankItem.salePageTitle == null ? "" : rankItem.salePageTitle, value.doubleValue(), null, "https:" + rankItem.picUrl);
    }

    /**
     * The page name the favourite button reports.
     */
    public void setFrom(String from) {
        favoriteButton.setFrom(from);
    }

    /**
     * The view type the favourite button reports.
     */
    public void setViewType(String viewType) {
        favoriteButton.setViewType(viewType);
    }
}
