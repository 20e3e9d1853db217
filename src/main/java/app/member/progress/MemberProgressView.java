/*
 * Shows how far a member is from an upgrade threshold. It has a title, the remaining amount in
 * large coloured text, the target amount as an upgrade condition, and a percentage progress bar.
 * The constructor inflates the layout and caches the views. updateProgress then rewrites the
 * condition text, the upgrade text and the bar from the current and target amounts.
 */
package app.member.progress;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import app.res2.DrawableIds;
import app.res2.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

public class MemberProgressView extends RelativeLayout {

    public TextView titleView;
    public TextView conditionView;
    public ProgressBar progressBar;
    public TextView upgradeConditionView;

    public MemberProgressView(Context context) {
        super(context);
        // Inflating into this view must happen before the findViewById calls below, which would
        // otherwise return null.
        LayoutInflater.from(getContext()).inflate(LayoutRes2.member_progress_layout, this);

        findViewById(ViewIds.brivanor_progressbar_layout).setBackgroundResource(DrawableIds.bg_member_progress);

        titleView = (TextView)findViewById(ViewIds.brivanor_progressbar_title);
        conditionView = (TextView)findViewById(ViewIds.brivanor_progressbar_current_condition);
        progressBar = (ProgressBar)findViewById(ViewIds.memberzzone_progressbar_progress);
        upgradeConditionView = (TextView)findViewById(ViewIds.brivanor_progressbar_upgrade_condition);
    }

    public void setTitle(String title){
        titleView.setText(title);
    }
    public void updateProgress(BigDecimal current, BigDecimal next) {
        BigDecimal leftMoney = next.subtract(current);
        // A current amount at or past the target shows zero left rather than a negative value; for
        // example, current 1200 and next 1000 give 0.
        if (leftMoney.compareTo(BigDecimal.ZERO) <= 0) {
            leftMoney = BigDecimal.ZERO;
        }
        FormattedMoney formattedMoney = PriceFormatHelper.getPriceFormatter(leftMoney);
        formattedMoney.showCurrency = true;
        String formattedLeftMoney = formattedMoney.toString();

        // The colour drawn is whatever resolveColor returns for this fixed orange.
        int color = ThemeManager.getInstance().resolveColor(Color.parseColor("#ff9933"));
        SpannableString coloredMoney = new SpannableString(formattedLeftMoney);
        coloredMoney.setSpan(new ForegroundColorSpan(color), 0, coloredMoney.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Building from the coloured string copies its colour span, so the result carries both the
        // colour and a 20dp text size.
        SpannableString sizedMoney = new SpannableString(coloredMoney);
        sizedMoney.setSpan(new AbsoluteSizeSpan(20, true), 0, sizedMoney.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        conditionView
                .setText(TextUtils.concat(this.getContext().getString(StringIds.less_dollar), " ", sizedMoney));

        FormattedMoney formatNextMoney = PriceFormatHelper.getPriceFormatter(next);
        formatNextMoney.showCurrency = true;
        String formattedNextMoney = formatNextMoney.toString();

        upgradeConditionView.setText(TextUtils.concat(getContext().getString(StringIds.fullfill_dollar), " ",
                                                      formattedNextMoney,
                                                      getContext().getString(StringIds.fullfill_dollar_to_upgrade)));

        // This is the percentage of the target reached, truncated: current 250 and next 1000 give
        // 25, and 333 of 1000 gives 33. A zero target gives 0 instead of dividing by zero.
        int progress = next.compareTo(BigDecimal.ZERO) == 0 ? 0 : (int) (current.doubleValue() * 100 / next.doubleValue());
        progressBar.setProgress(progress);
    }


}
