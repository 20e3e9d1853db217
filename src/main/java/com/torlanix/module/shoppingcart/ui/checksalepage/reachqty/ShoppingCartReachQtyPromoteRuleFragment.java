/*
 * Builds the screen that explains a reach-quantity promotion from the PromotionDetail passed in
 * the fragment arguments. onCreateView fills the title, date range and detail text, then builds
 * one text view listing every rule as a line with the rules in red and a fixed note after them. It
 * also fills a description from an HTML string resource that takes four formatted prices. The
 * action bar title is set separately in onActivityCreated, once the activity exists.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import shoppingcartres.ColorRes;
import shoppingcartres.LayoutRes2;
import shoppingcartres.StringIds;
import shoppingcartres.ViewIds;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.datetime.DateRange;
import app.theme.ColorUtils;
import app.theme.ThemeManager;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.promotion.PromotionDetail;

import java.math.BigDecimal;

import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

public class ShoppingCartReachQtyPromoteRuleFragment extends ActionBarFragment {
    public TextView titleView;
    public TextView dateView;
    public TextView detailView;
    public LinearLayout ruleLayout;
    public TextView descriptionView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setActionBarTitle(this.getString(StringIds.shoppingcart_reachqty_rule_title));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes2.shoppingcart_reachqty_promoterule, null);
        // The whole screen is filled from this argument, so it must be present under exactly this
        // key; the code does not check for null before reading its fields.
        PromotionDetail promotionDetail = getArguments().getParcelable("promotion_detial");

        this.titleView = view.findViewById(ViewIds.shoppingcart_reachqty_promoterule_title);
        this.titleView.setTextColor(ThemeManager.getInstance().getThemedColor(ColorUtils.defaultColor()));
        this.dateView = view.findViewById(ViewIds.shoppingcart_reachqty_promoterule_date);
        this.detailView = view.findViewById(ViewIds.shoppingcart_reachqty_promoterule_detail);
        this.ruleLayout = view.findViewById(ViewIds.shoppingcart_reachqty_promoterule_rule);
        this.descriptionView = view.findViewById(ViewIds.shoppingcart_reachqty_promoterule_description);

        titleView.setText(promotionDetail.PromotionDetail.Title);
        // StartTime and EndTime hold their timestamps as strings, so Long.parseLong throws
        // NumberFormatException if either is not a plain integer.
        DateRange dateRange = new DateRange(
                Long.parseLong(promotionDetail.PromotionDetail.StartTime.getTime()),
                Long.parseLong(promotionDetail.PromotionDetail.EndTime.getTime()));
        dateRange.withDateTime();
        dateView.setText(dateRange.toString());
        detailView.setText(promotionDetail.PromotionDetail.Detail);

        // A single text view carries all rules; it is inflated against ruleLayout for layout
        // params but not attached until addView below.
        TextView addRuleView = (TextView) inflater.inflate(LayoutRes2.shoppingcart_reachqty_promoterule_rule_layout, ruleLayout, false);
        StringBuilder stringBuilder = new StringBuilder();
        // The first rule is added as is and each later one is preceded by the newline resource.
        // For rules ["A", "B"] the text is the formatted "A", the separator, then the formatted
        // "B". With no rules the builder stays empty and endIndex becomes 0.
        for (String rule: promotionDetail.PromotionDetail.Rules) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append(getString(appres.StringIds.product_salepage_startwith_dot, rule));
            } else {
                stringBuilder.append(this.getContext().getString(appres.StringIds.nextline)).append(getString(appres.StringIds.product_salepage_startwith_dot, rule));
            }
        }
        // only the rules are highlighted, not the trailing note
        int endIndex = stringBuilder.length();
        // The note is always joined with a leading separator, so with zero rules the text starts
        // with that separator.
        stringBuilder.append(getContext().getString(appres.StringIds.nextline)).append(getString(appres.StringIds.product_salepage_startwith_dot, getString(StringIds.shoppingcart_circular_added)));
        SpannableString spannableString = new SpannableString(stringBuilder);
        // The red span runs from 0 to endIndex, which was recorded before the note was appended.
        // With two rules it covers both rule lines and ends where the separator before the note
        // begins.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorRes.cms_color_regularRed)), 0, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addRuleView.setText(spannableString);

        ruleLayout.addView(addRuleView);

        // Each of the four prices formats the same amount of 100 with its prefix shown, and the
        // four are passed in order as the format arguments.
        FormattedMoney firstPrice = PriceFormatHelper.getPriceFormatter(BigDecimal.valueOf(100L));
        firstPrice.showPrefix = true;
        FormattedMoney secondPrice = PriceFormatHelper.getPriceFormatter(BigDecimal.valueOf(100L));
        secondPrice.showPrefix = true;
        FormattedMoney thirdPrice = PriceFormatHelper.getPriceFormatter(BigDecimal.valueOf(100L));
        thirdPrice.showPrefix = true;
        FormattedMoney fourthPrice = PriceFormatHelper.getPriceFormatter(BigDecimal.valueOf(100L));
        fourthPrice.showPrefix = true;
        // The string resource carries HTML markup, so Html.fromHtml turns its tags into styled
        // text after the prices have been substituted.
        descriptionView.setText(Html.fromHtml(getString(StringIds.select_coupon_caculate_description,
                firstPrice.toString(),
                secondPrice.toString(),
                thirdPrice.toString(),
                fourthPrice.toString())));

        return view;
    }
}
