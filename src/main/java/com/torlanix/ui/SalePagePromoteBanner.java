/*
 * Promotion banner for a sale page that flips through pages inside a BannerViewFlipper. initView
 * builds the flipper and gives it the ViewPager from an inflated layout as its parent pager.
 * setPromoteItems rebuilds the pages from a promotion list, skipping any promotion outside its
 * start–end window. Each page shows the joined rules and date range, and a tap logs a
 * select-content event and opens the promotion by id. Flipping starts only when more than one page
 * is added.
 */
package com.torlanix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;

import navigation.BlogNavigator;
import app.datetime.DateRange;
import app.datetime.DateUtils;
import app.promotion2.ShopCategoryPromotion;
import app.res2.AppContextHolder;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.DisplayUtils;
import pricing.PriceFormatHelper;

import java.util.List;

public class SalePagePromoteBanner extends RelativeLayout {
    public BannerViewFlipper banner;

    public SalePagePromoteBanner(Context context) {
        super(context);
        initView();
    }

    public SalePagePromoteBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater mInflater = LayoutInflater.from(this.getContext());

        // Inflated with a null root and never added to this view; only its ViewPager is used.
        View v = mInflater.inflate(LayoutRes2.salepage_promote_banner, null);

        banner = new BannerViewFlipper(getContext());
        banner.setParentViewPager((ViewPager) v.findViewById(ViewIds.salepage_promote_banner_pager));
        FrameLayout.LayoutParams viewflipperLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        banner.setLayoutParams(viewflipperLayoutParams);
        banner.setIndicatorPaddingBottom(10);
        addView(banner);
    }

    /**
     * A null or empty list returns before removeAllViews, so pages from an earlier call stay on
     * screen.
     */
    public void setPromoteItems(final List<ShopCategoryPromotion> promotions, @Nullable final Integer categoryId) {
        if (promotions == null || promotions.isEmpty()) {
            return;
        }

        final LayoutInflater mInflater = LayoutInflater.from(this.getContext());

        this.banner.removeAllViews();

        // One params object with an 8 dp bottom margin is shared by every page.
        final ViewGroup.LayoutParams v1LayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        final Resources resources = AppContextHolder.getResources();
        ((FrameLayout.LayoutParams) v1LayoutParams).setMargins(0, 0, 0, DisplayUtils.toPixels(8.0f, resources.getDisplayMetrics()));

        for (final ShopCategoryPromotion promotion : promotions) {
            if (!DateUtils.isNowBetween(promotion.getStartTime().getMillis(), promotion.getEndTime().getMillis())) {
                continue;
            }
            View v = mInflater.inflate(LayoutRes2.salepage_promote_banner_content, null);
            // The test counts the whole list, not the pages kept, so two promotions with one
            // expired still give the single page these params.
            if (promotions.size() > 1) {
                v.setLayoutParams(v1LayoutParams);
            }

            final TextView promoteRule = (TextView) v.findViewById(ViewIds.salepage_promote_rules);
            final TextView promoteTimes = (TextView) v.findViewById(ViewIds.salepage_promote_times);

            StringBuilder promoteRuleText = new StringBuilder("");
            // Rules are joined with "/": ["A","B","C"] gives "A/B/C", and no rules gives an empty
            // string.
            for (int i = 0; i < promotion.getRules().size(); i++) {
                promoteRuleText.append(promotion.getRules().get(i));
                if (i < promotion.getRules().size() - 1)
                    promoteRuleText.append("/");
            }

            promoteRule.setText(PriceFormatHelper.convertCurrencySymbols(
                    getContext().getString(StringIds.sale_page_section_item, promoteRuleText.toString())));

            long startTime = promotion.getStartTime().getMillis();
            long endTime = promotion.getEndTime().getMillis();

            DateRange dateRange = new DateRange(startTime, endTime);
            dateRange.useDateTime = true;
            promoteTimes.setText(dateRange.toString());

            // A null categoryId is logged as the text "null", because String.valueOf receives an
            // Integer object.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsTracker.getInstance().logSelectContent(
                            getContext().getString(StringIds.fa_category_gift),
                            String.valueOf(promotion.getId()),
                            promotion.getName(),
                            getContext().getString(StringIds.fa_sale_page_category),
                            String.valueOf(categoryId),
                            null);
                    BlogNavigator.navigateToBlog(getContext(), promotion.getId(), false);
                }
            });

            this.banner.addView(v);
        }

        // A single page stays still, and zero pages leave the flipper empty.
        if (this.banner.getChildCount() > 1) {
            this.banner.startFlipping();
        }
    }

    /**
     * Defers to RelativeLayout, so touch interception is unchanged.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

}
