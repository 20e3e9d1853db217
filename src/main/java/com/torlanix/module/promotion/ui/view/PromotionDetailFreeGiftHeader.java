/*
 * A white, elevated header view for a free-gift promotion. It shows the title, the date range with
 * the detail text, bulleted rules colored per note, and a grid of gifts. bindDetail fills every
 * part from one PromotionDetail. Tapping a gift opens that gift's sale page, but only after
 * setOnPromoteItemClickListener has been given a listener. That listener must be a
 * PromoteItemListFragment, because the click handler casts it to one.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;
import com.torlanix.data.model.promotion.PromotionDetailNote;
import com.torlanix.module.promotion.ui.v1.PromoteItemList;
import com.torlanix.module.promotion.ui.v1.PromoteItemListFragment;

import app.download.BulletColorfulText;
import app.download.BulletTextBuilder;

import app.datetime.DateRange;

import giftadapter.FreeGiftAdapter;

import navigation.BlogNavigator;

import pricing.PriceFormatHelper;

import promotionres.ColorRes2;
import promotionres.LayoutRes2;
import app.resources.ViewIds;

import app.theme.ColorUtils;
import app.theme.ThemeManager;

import java.util.ArrayList;
import java.util.List;

public class PromotionDetailFreeGiftHeader extends RelativeLayout {
    /**
     * The layout is inflated in the field initializer, which runs after the super constructor, so
     * getContext is already valid. The layout is attached to this view, and the root it returns is
     * kept as contentView.
     */
    public View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.promotion_detail_freegift_header, this, true);

    public PromotionDetailFreeGiftHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.WHITE);
        // ViewCompat.setElevation takes pixels, so this is 6 px, not 6 dp.
        ViewCompat.setElevation(this, 6);
    }

    private View getView() {
        return this.contentView;
    }

    public void bindDetail(final PromotionDetail detail) {
        final Promotion promotion = detail.PromotionDetail;

        TextView titleView = (TextView) this.getView().findViewById(ViewIds.promotion_detail_freegift_header_title);
        titleView.setText(promotion.Title);
        titleView.setTextColor(ThemeManager.getInstance().getColor(ColorUtils.tabItemListFontColor()));

        TextView detailView = (TextView) this.getView().findViewById(ViewIds.promotion_detail_freegift_header_detail);
        // The date range stays empty unless both start and end times exist. A newline is still
        // added, so with no dates the detail text starts on the second line.
        String dateRange = "";
        if (promotion.StartTime != null && promotion.EndTime != null) {
            long startMills = promotion.StartTime.getTimeLong();
            long endMills = promotion.EndTime.getTimeLong();
            DateRange date = new DateRange(startMills, endMills);
            date.withDateTime();
            dateRange = date.toString();
        }
        detailView.setText(new StringBuilder(dateRange).append("\n").append(promotion.Detail).toString());

        TextView rulesView = (TextView) this.getView().findViewById(ViewIds.promotion_detail_freegift_header_rules);
        CharSequence rules = "";
        if(detail.PromotionDetail.NoteList != null) {
            final List<BulletColorfulText> bulletColorfulTextList = new ArrayList<>();
            for(PromotionDetailNote note : detail.PromotionDetail.NoteList) {
                Integer color = null;
                // A note's color is parsed only when it is a valid hex string. Otherwise null is
                // passed for that bullet.
                if(ColorUtils.isHexColor(note.getColor())) {
                    color = Color.parseColor(note.getColor());
                }
                bulletColorfulTextList.add(new BulletColorfulText(PriceFormatHelper.convertCurrencySymbols(note.getText()), color, true));
            }

            // The black color resource is given to the builder as the base color. When NoteList is
            // null, rules stays empty and the rules view is cleared.
            rules = new BulletTextBuilder().buildBulletText(bulletColorfulTextList, getResources().getColor(ColorRes2.cms_color_black), getResources().getDisplayMetrics());
        }

        rulesView.setText(rules);

        // The grid is found from this view rather than from contentView. Both work, because the
        // layout was inflated into this view.
        GridView gridView = (GridView) this.findViewById(ViewIds.promotion_detail_freegift_header_grid);
        gridView.setAdapter(new FreeGiftAdapter(this.getContext(), detail.PromotionDetail.FreeGifts));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored until a listener is set. The tap position indexes the same
                // FreeGifts list given to the adapter, so the two must stay in the same order.
                if (PromotionDetailFreeGiftHeader.this.onPromoteItemClickListener != null) {
                    int salePageId = detail.PromotionDetail.FreeGifts.get(position).SalePageId;
                    BlogNavigator.navigateToSalePage(((PromoteItemListFragment) onPromoteItemClickListener).fragment.getActivity(), salePageId);
                }
            }
        });
    }

    public PromoteItemList.OnPromoteItemClickListener onPromoteItemClickListener;

    public void setOnPromoteItemClickListener(PromoteItemList.OnPromoteItemClickListener listener) {
        this.onPromoteItemClickListener = listener;
    }
}
