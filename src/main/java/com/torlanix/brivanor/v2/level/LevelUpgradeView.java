/*
 * Builds one pager page that describes a single member card level. The page has a header naming
 * the card, an optional explanatory line, the card's HTML description, its renewal rules as text,
 * and one progress bar for each upgrade condition. The constructor inflates the layout into this
 * view and caches its children. setData then fills these children from the member's tier and the
 * card, and shows or hides them.
 */
package com.torlanix.brivanor.v2.level;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.MemberCardInfo;
import com.torlanix.data.model.brivanor.MemberRenewCondition;
import com.torlanix.data.model.brivanor.MemberUpgradeCondition;

import core.R;
import app.res2.UiUtils;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;
import app.member.progress.MemberProgressView;

import java.math.BigDecimal;

public class LevelUpgradeView extends LinearLayout {

    public TextView renewRuleTitleText;
    public TextView descTitleText;
    public TextView renewRuleText;
    public WebView descWebView;
    public ImageView questionImage;
    public TextView questionText;
    /**
     * Receives one progress view for each drawn upgrade condition. setData appends rows and never
     * removes earlier ones, so calling it twice on one instance would stack duplicate rows.
     */
    public LinearLayout rateLayout;

    public LevelUpgradeView(Context context) {
        super(context);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final View contentView = inflater.inflate(R.layout.member_level_upgrade_view, this, true);

        questionImage = contentView.findViewById(R.id.img_member_level_question);
        questionText = contentView.findViewById(R.id.txv_member_level_question);
        rateLayout = contentView.findViewById(R.id.member_level_upgrade_rate_layout);
        descTitleText = contentView.findViewById(R.id.member_level_upgrade_desc_title);
        renewRuleTitleText = contentView.findViewById(R.id.member_level_upgrade_renew_rule_title);
        renewRuleText = contentView.findViewById(R.id.member_level_upgrade_renew_rule);
        descWebView = contentView.findViewById(R.id.member_level_upgrade_desc);

        // The transparent background lets the page behind show through the HTML description
        // instead of the WebView's default white.
        descWebView.setBackgroundColor(Color.TRANSPARENT);
        UiUtils.setupWebView(descWebView, Boolean.FALSE);
    }

    /**
     * isNextLevel decides whether tier-by-tier conditions are drawn. The question line and icon
     * are only ever made visible here, never hidden, so a null or empty levelDescription leaves
     * them as the layout declares them.
     */
    public void setData(CrmMemberTier memberTier, String levelDescription, MemberCardInfo cardInfo, boolean isNextLevel) {
        renewRuleTitleText.setText(getContext().getString(R.string.member_level_upgrade_renew_rule, cardInfo.Name));

        if (levelDescription != null && !levelDescription.isEmpty()) {
            questionText.setText(levelDescription);
            questionText.setVisibility(VISIBLE);
            questionImage.setVisibility(VISIBLE);
        }

        // Description must be non-null here. It is HTML loaded with no base URL, and it is shown
        // with its title only when non-empty.
        if (!cardInfo.Description.isEmpty()) {
            descTitleText.setText(getContext().getString(R.string.member_level_upgrade_detail_desc, cardInfo.Name));
            descWebView.loadDataWithBaseURL(null, cardInfo.Description, "text/html", "UTF-8", null);
            descTitleText.setVisibility(VISIBLE);
            descWebView.setVisibility(VISIBLE);
        } else {
            descTitleText.setVisibility(GONE);
            descWebView.setVisibility(GONE);
        }

        if (cardInfo.RenewConditionList != null && !cardInfo.RenewConditionList.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            for (MemberRenewCondition condition : cardInfo.RenewConditionList) {
                // The separator is added before a condition only once the text is non-empty, so
                // entries after the first start on a new line.
                if (builder.length() > 0) {
                    builder.append(getContext().getString(R.string.nextline));
                }
                if (ConditionType.TradesSum.toString().equals(condition.Type)) {
                    FormattedMoney value = PriceFormatHelper.getPriceFormatter(condition.Value);
                    value.ignoreZeroDecimal = true;
                    builder.append(getContext().getString(R.string.member_level_renew_condition_trades_sum,
                            value.toString()));
                } else if (ConditionType.OneDayTradesSum.toString().equals(condition.Type)) {
                    FormattedMoney value = PriceFormatHelper.getPriceFormatter(condition.Value);
                    value.ignoreZeroDecimal = true;
                    builder.append(getContext().getString(R.string.member_level_renew_condition_oneday_trades_sum,
                            value.toString()));
                }
            }
            renewRuleText.setText(builder.toString());
        } else {
            // A null or empty condition list is shown as the permanent-level string.
            renewRuleText.setText(getContext().getString(R.string.member_level_permanent));
        }

        // This ends up true when the card's isSpecificItemLevel is null or false, and false only
        // when that flag is true. Progress rows and the renewal rule appear only in the true case.
        Boolean isSpecificItemLevel = true;
        Boolean specificItemLevel = cardInfo.isSpecificItemLevel;
        if (specificItemLevel != null) {
            isSpecificItemLevel = !specificItemLevel;
        }

        if (isSpecificItemLevel) {
            // UpgradeConditionList is read without a null check, so it must be non-null whenever
            // this branch runs.
            for (MemberUpgradeCondition condition : cardInfo.UpgradeConditionList) {
                boolean aboveCurrentLevel = isNextLevel;

                boolean needDisplay = false;

                // Direct-upgrade conditions are always drawn. Tier-by-tier conditions are drawn
                // only on the page for the immediate next level, because isNextLevel is false for
                // levels further up.
                if ((UpgradeType.TierByTier.toString().equals(condition.UpgradeType) && aboveCurrentLevel)
                        || UpgradeType.DirectUpgrade.toString().equals(condition.UpgradeType)) {
                    needDisplay = true;
                }

                if (!needDisplay) {
                    continue;
                }

                // A progress view is created for each shown condition, but it is added to
                // rateLayout only for the two known condition types.
                MemberProgressView progressView = new MemberProgressView(getContext());

                if (ConditionType.TradesSum.toString().equals(condition.Type)) {
                    progressView.setTitle(getContext().getString(R.string.member_level_condition_trades_sum));
                    // Progress toward total trades starts from the member's daily-summary trades
                    // sum, while the single-day condition below always starts from zero.
                    progressView.updateProgress(memberTier.DailySummary.TradesSum, condition.Value);
                    rateLayout.addView(progressView);
                } else if (ConditionType.OneDayTradesSum.toString().equals(condition.Type)) {
                    progressView.setTitle(getContext().getString(R.string.member_level_condition_oneday_trades_sum));
                    progressView.updateProgress(BigDecimal.ZERO, condition.Value);
                    rateLayout.addView(progressView);
                }
            }

            renewRuleTitleText.setVisibility(VISIBLE);
            renewRuleText.setVisibility(VISIBLE);
        } else {
            renewRuleTitleText.setVisibility(GONE);
            renewRuleText.setVisibility(GONE);
        }
    }
}
