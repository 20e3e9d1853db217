/*
 * Card view for one sale page in a promotion list. The constructor inflates the layout, caches its
 * child views, strikes through the suggested price and colors the basket marks once; setData then
 * binds an item each time it is called. Each bind sets both states of the sold-out mask, the add
 * button's enabled flag, the price color, the basket marks and the rank badge, so a reused view
 * does not keep the previous item's look. Rank badges come from an icon array resource whose size
 * is counted at construction.
 */
package app.promotion.ui2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.resource2.AppContext;

import app.res2.AppContextHolder;
import app.resources.ViewIds;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import app.config.StockStatus;

import app.download.ImageLoader;

import drawable.DrawableUtil;

import app.helpers.PriceTextBinder;

import promoteitem.SalePageItem;

import promoteres.ArrayRes;
import promoteres.CmsColors;
import promoteres.LayoutRes2;

import app.res.ColorResources;

import app.theme.DisplayUtils;
import app.theme.ThemeManager;

import unnamed.StringBuilderFactory;

public class PromoteSalePageView extends RelativeLayout {

    public ImageView salePageImage;
    public TextView titleView;
    public TextView suggestPriceView;
    public TextView priceView;
    public TextView addWordingView;
    public ImageView selectItemView;
    public ImageView rankView;
    public View checkConfirmView;
    public View soldOutMask;
    public View soldOutMaskView;

    public TypedArray rankIcons;
    public int rankIconCount;

    public PromoteSalePageView(Context context) {
        super(context);
        // Inflated with attachToRoot true, so v is this view and the lookups below search its new
        // children.
        View v = LayoutInflater.from(getContext()).inflate(LayoutRes2.promote_salepage_layout, this, true);
        ViewCompat.setElevation(this, 1.0f);
        this.setBackgroundColor(Color.WHITE);

        salePageImage = v.findViewById(ViewIds.promote_salepage_img);
        titleView = v.findViewById(ViewIds.promote_salepage_title);
        suggestPriceView = v.findViewById(ViewIds.promote_salepage_suggest_price);
        suggestPriceView.setPaintFlags(suggestPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceView = v.findViewById(ViewIds.promote_salepage_price);
        addWordingView = v.findViewById(ViewIds.promote_salepage_add_wording);
        rankView = v.findViewById(ViewIds.promote_rank);
        selectItemView = v.findViewById(ViewIds.promote_select_item);
        soldOutMask = v.findViewById(ViewIds.promote_sold_out_mask);
        soldOutMaskView = v.findViewById(ViewIds.promote_sold_out_mask_view);
        checkConfirmView = v.findViewById(ViewIds.promote_check_confirm);

        // The icon array is counted once per view so that setData can bounds-check ranks.
        rankIcons = AppContextHolder.context.getResources().obtainTypedArray(ArrayRes.rank_icons);
        rankIconCount = rankIcons.length();
        rankIcons.recycle();
        // The basket marker background and the select icon tint use the same themed color, so both
        // marks match.
        checkConfirmView.setBackgroundColor(ThemeManager.getInstance().getThemeColor(
                getResources().getColor(CmsColors.cms_color_regularRed)));
        ColorStateList c = ColorStateList.valueOf(
                ThemeManager.getInstance().getThemeColor(
                        getResources().getColor(CmsColors.cms_color_regularRed)));
        selectItemView.setImageTintList(c);
    }

    public void setData(SalePageItem data) {
        PromoteTelreMex telreMex = data.salePage;
        int rank = data.rank;

        if (telreMex.isSoldOut()) {
            soldOutMask.setVisibility(View.VISIBLE);
            soldOutMaskView.setVisibility(View.VISIBLE);
            // Only the back-in-stock alert action keeps the add button enabled and themed, and any
            // other action greys it out; the action type must be non-null here.
            if (telreMex.getSoldOutActionType()
                    .equalsIgnoreCase(StockStatus.BACK_IN_STOCK_ALERT.getValue())) {
                addWordingView.setEnabled(true);
                ThemeManager.getInstance().applyTheme(addWordingView);
            } else {
                addWordingView.setEnabled(false);
                int grayColor = Color.parseColor("#dddddd");
                addWordingView.setTextColor(grayColor);
                // Built on each bind: a 1dp stroke in a theme stroke color derived from the gray,
                // with 5dp rounded corners.
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setStroke(
                        DisplayUtils.dpToPx(1f,
                                getResources().getDisplayMetrics()),
                        ThemeManager.getInstance().getStrokeColor(grayColor));
                gradientDrawable
                        .setCornerRadius(DisplayUtils.dpToPx(5f, getResources()
                                .getDisplayMetrics()));
                addWordingView.setBackground(gradientDrawable);
            }
            // Sold-out items show a gray price instead of the themed color.
            priceView.setTextColor(Color.parseColor("#999999"));
        } else {
            soldOutMask.setVisibility(View.GONE);
            soldOutMaskView.setVisibility(View.GONE);
            addWordingView.setEnabled(true);
            ThemeManager.getInstance().applyTheme(addWordingView);
            // Available items show the price in the theme color derived from a red base.
            priceView.setTextColor(ThemeManager.getInstance().getThemeColor(Color.parseColor("#ff5353")));
        }

        // Items already in the basket show both the check marker and the select icon, and other
        // items hide both.
        if (data.inBasket) {
            checkConfirmView.setVisibility(View.VISIBLE);
            selectItemView.setVisibility(View.VISIBLE);
        } else {
            checkConfirmView.setVisibility(View.GONE);
            selectItemView.setVisibility(View.GONE);
        }

        // A rank shows only if it is requested and indexes the icon array: with 10 icons, ranks 0
        // to 9 show, while -1 or 10 hide the badge.
        boolean showRank = ((data.showRank && (rank >= 0 && rank < rankIconCount)));
        if (showRank) {
            rankView.setVisibility(View.VISIBLE);
            // The array is obtained again for each bind and recycled right after its drawable is
            // read.
            TypedArray icons = AppContextHolder.context.getResources().obtainTypedArray(ArrayRes.rank_icons);
            rankView.setImageDrawable(icons.getDrawable(rank));
            icons.recycle();
            // The badge background is tinted with the app theme's selected sidebar icon color.
            DrawableUtil.applyBackground(rankView, ViewIds.bg_common_rank, AppContext.getInstance().getAppTheme().getColor(ColorResources.icon_sidebar_all_selected));
        } else {
            rankView.setVisibility(View.GONE);
        }

        ImageLoader.getInstance(getContext())
                .loadBlurOrUrl(StringBuilderFactory.create("https:").append(telreMex.getSalePageImageUrl()).toString(), salePageImage);
        titleView.setText(telreMex.getTitle());
        // The binder fills the price view and the struck-through suggested price view, and the
        // third argument is passed as null.
        PriceTextBinder priceTextBinder = new PriceTextBinder(priceView, suggestPriceView);
        priceTextBinder.bind(telreMex.getPrice(), telreMex.getSuggestPrice(), null);
    }
}
