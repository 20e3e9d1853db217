/*
 * A themed row view with a title, a content text and a check-detail label that setCheckDetail
 * makes visible. The row is inflated from a layout resource into itself.
 */
package app.coupon.detail;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources3.CouponLayouts;
import app.resources.ViewIds;
import app.theme.DisplayUtils;
import app.theme.ThemeManager;

public class CouponDetailItemView extends LinearLayout {
    public static final int DEFAULT_TYPE = 0;
    public TextView titleView;
    public TextView contentView;
    public TextView checkDetailView;

    public CouponDetailItemView(@NonNull Context context) {
        super(context);

        // The layout is inflated into this view first so that the findViewById lookups below can
        // find the child views.
        inflate(getContext(), CouponLayouts.detail_item, this);

        setOrientation(VERTICAL);
        setBackgroundColor(ThemeManager.getInstance().getBackgroundColor(getResources().getColor(android.R.color.white)));

        // The values named as margins are applied as padding: 8 dp above and below, and 16 dp left
        // and right.
        int topMargin = DisplayUtils.dpToPx(8.0f, getResources().getDisplayMetrics());
        int leftMargin = DisplayUtils.dpToPx(16.0f, getResources().getDisplayMetrics());
        setPadding(leftMargin,
                topMargin,
                leftMargin,
                topMargin);

        titleView = findViewById(ViewIds.detail_item_title);
        contentView = findViewById(ViewIds.detail_item_content);
        checkDetailView = findViewById(ViewIds.detail_item_check_detail);

    }

    public void setCheckDetail(OnClickListener onClickListener) {
        checkDetailView.setVisibility(VISIBLE);
        // The listener is set on the whole row, not only on the check-detail label, so a tap
        // anywhere on the row triggers it.
        setOnClickListener(onClickListener);
    }

    public void setContentMaxLines(int contentMaxLines) {
        this.contentView.setMaxLines(contentMaxLines);
    }

}
