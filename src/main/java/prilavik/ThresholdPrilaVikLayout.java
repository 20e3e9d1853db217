/*
 * Buy-extra section for the threshold offer: the same title and horizontal sale page list as the
 * basic layout, plus header lines about a spending threshold. bindData picks the header from the
 * difference it is given. Above zero, it shows the amount still to spend in red, with a link to
 * the home screen. Otherwise, it shows the threshold amount from the data. The presenter is handed
 * to the sale page adapter, so rows can ask whether the threshold is met before they show
 * add-to-cart.
 */
package prilavik;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.ColorRes;
import app.resources.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.theme.ThemeManager;

import com.torlanix.data.model.shoppingcart.prilavik.PrilaVikData;

import java.math.BigDecimal;

import navigation.BlogNavigator;
import pricing.FormattedMoney;
import pricing.PriceFormatHelper;

/**
 * View of Buy Extra.
 */
public class ThresholdPrilaVikLayout extends LinearLayout{
    public Context context;
    public TextView titleView;
    public TextView thresholdView;
    public TextView differenceView;
    public TextView goHomepageView;
    public RecyclerView telreMex;
    public SalePageAdapter adapter;

    public ThresholdPrilaVikPresenter presenter;

    public ThresholdPrilaVikLayout(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        // In the layout editor no child views are looked up, so all the view fields and the
        // adapter stay null in preview.
        if (!isInEditMode()) {
            inflate(context, LayoutRes2.shoppingcart_buy_extra, this);
            titleView = findViewById(ViewIds.buy_extra_title);
            thresholdView = findViewById(ViewIds.buy_extra_title_threshold);
            differenceView = findViewById(ViewIds.buy_extra_title_difference);
            goHomepageView = findViewById(ViewIds.buy_extra_title_go_homepage);
            telreMex = findViewById(ViewIds.buy_extra_sale_page_list);
            telreMex.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new ThresholdSalePageLayoutManager(this, context, LinearLayout.HORIZONTAL, false);
            telreMex.setLayoutManager(layoutManager);
            telreMex.addItemDecoration(new SalePageSpacingDecoration(context));
            adapter = new SalePageAdapter();
            telreMex.setAdapter(adapter);
        }
    }

    public void bindData(PrilaVikData data, BigDecimal difference) {
        // This is compareTo, not equals, so 0 and 0.00 both count as zero and take the threshold
        // branch. The result listener passes the presenter's threshold field here, which starts at
        // BigDecimal.ZERO.
        if (difference.compareTo(BigDecimal.ZERO) > 0) {
            FormattedMoney differencePrice = PriceFormatHelper.getPriceFormatter(difference);
            differencePrice.showCurrencySymbol = true;
            String price = differencePrice.toString();
            // The formatted price is put into a resource string and then found again with indexOf,
            // so only that substring is colored; if the same text appeared earlier in the string,
            // that first match would be colored instead.
            String string = getResources().getString(StringIds.shoppingcart_threshold_buy_extra_difference, price);
            int start = string.indexOf(price);
            // The end is exclusive: a price starting at index 10 with 6 characters is colored from
            // 10 up to 16, and with SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge is not
            // colored.
            int end = start + price.length();

            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(
                new ForegroundColorSpan(ThemeManager.getInstance().resolveColor(getResources().getColor(ColorRes.cms_color_regularRed))), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            differenceView.setText(spannableString);
            // A fresh listener is set on each bind and opens the home screen through
            // BlogNavigator, not through the presenter's goHomepage.
            goHomepageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BlogNavigator.navigateToHome(getContext());
                }
            });
            // After either branch exactly one of the two header lines is visible, and the home
            // link shows only together with the difference.
            thresholdView.setVisibility(View.GONE);
            differenceView.setVisibility(View.VISIBLE);
            goHomepageView.setVisibility(View.VISIBLE);
        } else {
            // This branch takes the amount from the data, not from the difference argument.
            FormattedMoney thresholdPrice = PriceFormatHelper.getPriceFormatter(data.getAmountThreshold());
            thresholdPrice.showCurrencySymbol = true;
            thresholdView.setText(getResources().getString(StringIds.shoppingcart_threshold_buy_extra_threshold, thresholdPrice.toString()));
            thresholdView.setVisibility(View.VISIBLE);
            differenceView.setVisibility(View.GONE);
            goHomepageView.setVisibility(View.GONE);
        }

        titleView.setText(data.getTitle());
        // As in the basic layout, the adapter keeps this list by reference, so it must be
        // non-null.
        adapter.salePages = data.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    public TextView getDifference() {
        return differenceView;
    }

    public TextView getGoHomepage() {
        return goHomepageView;
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public TextView getThreshold() {
        return thresholdView;
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setPrilaVikComponent(ThresholdPrilaVikPresenter presenter) {
        this.presenter = presenter;
        // New rows take the adapter's component only when they are created, so this must run
        // before the list first lays out.
        adapter.component = presenter;
    }
}
