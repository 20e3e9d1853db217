/*
 * A shop-home banner row built from an inflated layout, with a tag label, a title and two arrow
 * images. The constructor sets a 40dp minimum height, a light gray background and horizontal
 * padding, then wires three click paths. A click on the row calls onPrimaryAction, the left arrow
 * calls onSecondaryAction and the right arrow calls onTertiaryAction. The two arrow listeners read
 * clickStrategy from this view each time they run. The setters pass text, colors and visibility
 * straight to the child views.
 */
package tracking;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cytero.PromotionAction;
import app.res2.AppContextHolder;
import app.res2.LayoutRes2;
import app.resources.ViewIds;
import app.theme.DisplayUtils;

public class BannerFlipperShopHomeView extends RelativeLayout implements View.OnClickListener {

    public TextView tagView;
    public TextView titleView;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * Read when each click happens, not captured, so a later setClickStrategy affects all three
     * click paths; while it is null, clicks do nothing.
     */
    public PromotionAction clickStrategy;

    public BannerFlipperShopHomeView(Context context) {
        super(context);
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(LayoutRes2.shop_home_banner, this, true);

        // The dp conversion uses the display metrics from AppContextHolder's resources, not those
        // of this view's context.
        setMinimumHeight(DisplayUtils.dpToPx(40, AppContextHolder.getResources().getDisplayMetrics()));

        setGravity(Gravity.CENTER_VERTICAL);

        setBackgroundColor(Color.parseColor("#F5F5F5"));

        {
            int leftPadding = DisplayUtils.dpToPx(10, AppContextHolder.getResources().getDisplayMetrics());
            int rightPadding = DisplayUtils.dpToPx(16, AppContextHolder.getResources().getDisplayMetrics());
            // 10dp on the left and 16dp on the right, with no vertical padding, so height comes
            // from the content and the minimum height.
            setPadding(leftPadding, 0, rightPadding, 0);
        }

        // The inflated layout must contain these IDs; otherwise the lookups return null and the
        // setOnClickListener calls below throw.
        tagView = findViewById(ViewIds.left_tag);
        titleView = findViewById(ViewIds.title);

        leftArrow = findViewById(ViewIds.left_arrow);
        leftArrow.setOnClickListener(new LeftArrowClickListener(this));

        rightArrow = findViewById(ViewIds.right_arrow);
        rightArrow.setOnClickListener(new RightArrowClickListener(this));

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        PromotionAction clickStrategy = this.clickStrategy;
        if (clickStrategy != null) {
            clickStrategy.onPrimaryAction();
        }
    }

    public void setClickStrategy(PromotionAction strategy) {
        this.clickStrategy = strategy;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTagText(String tagText) {
        tagView.setText(tagText);
    }

    public void setTagTextColor(int color) {
        tagView.setTextColor(color);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setLeftArrowVisibility(int visibility) {
        leftArrow.setVisibility(visibility);
    }

    public void setRightArrowVisibility(int visibility) {
        rightArrow.setVisibility(visibility);
    }
}
