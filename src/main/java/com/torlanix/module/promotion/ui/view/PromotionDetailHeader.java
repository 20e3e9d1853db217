/*
 * A white, elevated banner for a promotion. It shows the title, the date range with the detail
 * text, and one line per rule. bindDetail rebuilds the rule lines on each call. When the condition
 * and discount types make a circular discount, every rule line is styled red and one extra line
 * with the circular-count text is added at the end. The title and detail views are looked up with
 * the free-gift header's view ids inside the banner layout.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;

import app.datetime.DateRange;

import app.helpers.PromotionConditionMatcher;

import pricing.PriceFormatHelper;

import promotionres.LayoutRes2;
import app.resources.ViewIds;
import promotionres.StyleRes;

import app.resources.StringIds;

import app.theme.ColorUtils;
import app.theme.ThemeManager;

public class PromotionDetailHeader extends RelativeLayout {
    public View contentView = LayoutInflater.from(getContext()).inflate(LayoutRes2.promotion_banner_layout, this, true);

    public PromotionDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 6);
    }

    private View getView() {
        return this.contentView;
    }

    public void bindDetail(final PromotionDetail detail) {
        final Promotion promotion = detail.PromotionDetail;

        // The free-gift header ids are looked up inside promotion_banner_layout, so that layout
        // must declare views with these ids.
        TextView titleView = (TextView) this.getView().findViewById(ViewIds.promotion_detail_freegift_header_title);
        titleView.setText(promotion.Title);
        titleView.setTextColor(ThemeManager.getInstance().getColor(ColorUtils.tabItemListFontColor()));

        TextView detailView = (TextView) this.getView().findViewById(ViewIds.promotion_detail_freegift_header_detail);
        String dateRange = "";
        if (promotion.StartTime != null && promotion.EndTime != null) {
            long startMills = promotion.StartTime.getTimeLong();
            long endMills = promotion.EndTime.getTimeLong();
            DateRange date = new DateRange(startMills, endMills);
            date.withDateTime();
            dateRange = date.toString();
        }
        detailView.setText(new StringBuilder(dateRange).append("\n").append(promotion.Detail).toString());

        Promotion promotionDetail = detail.PromotionDetail;
        // Whether the rules are red is decided once, from the condition type and the discount
        // type, and then applies to every rule line.
        boolean isRedText = PromotionConditionMatcher.isCircularDiscount(promotionDetail.PromotionConditionType, promotionDetail
                .PromotionConditionDiscountType);
        LinearLayout ruleContainer = (LinearLayout) getView().findViewById(ViewIds.promote_activity_detail_rules_container);
        // Old rule views are removed first, so binding again does not stack duplicate lines.
        ruleContainer.removeAllViews();

        // Rules must not be null. An empty array adds no rule lines. Each rule is put into the
        // dot-prefixed string and its currency symbols are converted.
        for (int i = 0; i < promotion.Rules.length; i++) {
            TextView rulesView = new TextView(this.getContext());

            // Both branches set the same text; only the text appearance differs.
            if (isRedText) {
                rulesView.setText(PriceFormatHelper.convertCurrencySymbols(this.getContext().getString(StringIds.product_salepage_startwith_dot,
                        promotion.Rules[i])));
                rulesView.setTextAppearance(this.getContext(), StyleRes.PromoteActivityDetailTitle_Description_Red);
            } else {
                rulesView.setText(PriceFormatHelper.convertCurrencySymbols(this.getContext().getString(StringIds.product_salepage_startwith_dot,
                        promotion.Rules[i])));
                rulesView.setTextAppearance(this.getContext(), StyleRes.PromoteActivityDetailTitle_Description);
            }

            ruleContainer.addView(rulesView);
        }

        // The extra circular-count line uses the normal style, not the red one, and skips currency
        // conversion. For example, two rules with a circular discount give three lines: two red
        // and one normal.
        if (isRedText) {
            TextView rulesView = new TextView(this.getContext());
            rulesView.setText(this.getContext().getString(StringIds.product_salepage_startwith_dot,
                    this.getContext().getString(StringIds.select_coupon_circular_count)));
            rulesView.setTextAppearance(this.getContext(), StyleRes.PromoteActivityDetailTitle_Description);
            ruleContainer.addView(rulesView);
        }
    }
}
