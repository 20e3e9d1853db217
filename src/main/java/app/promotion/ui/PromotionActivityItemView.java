/*
 * Shows one shopping cart promotion row, made of a state label and a title inflated from a layout.
 * bindPromotion fills the row from a promotion and colours it as matched or unmatched. For
 * unmatched promotions whose calculate type is incompatible, it adds a question icon and a touch
 * handler, but only when the promotion dialog is enabled. It also sets a row click handler unless
 * detail redirect is switched off. reportPromotionType, called from that touch handler, tells the
 * listener which promotion type the row shows.
 */
package app.promotion.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.cms.holder.ClickHandler;
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener;
import app.helpers.PromotionConditionMatcher;
import app.resources.DrawableRes;
import app.resources.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.res2.ColorRes;
import compat.CompatibilityState;

public class PromotionActivityItemView extends RelativeLayout {
    public TextView stateText, titleText;
    public View view = null;
    public RelativeLayout rootLayout;
    /**
     * Colours read right after inflation; they restore the layout's own title colour when a row
     * bound as unmatched is bound again as matched.
     */
    private final ColorStateList titleDefaultColors;
    /**
     * Passed as a drawable id, zero means no drawable on that side of the title.
     */
    final public static int NO_STATE = 0;

    public PromotionActivityItemView(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent and then attached by addView below, so the three child views
        // can be looked up first.
        view = inflater.inflate(LayoutRes2.shoppingcart_activities_view_layout, null);

        stateText = view.findViewById(ViewIds.item_activity_state);
        titleText = view.findViewById(ViewIds.item_activity_title);
        rootLayout = view.findViewById(ViewIds.activity_root_layout);
        titleDefaultColors = titleText.getTextColors();

        addView(view);
    }

    private int getActivityEnableColor() {
        return view.getContext().getResources().getColor(ColorRes.icon_text_shoppingcart_activities_enable);
    }

    private int getActivityDisableColor() {
        return view.getContext().getResources().getColor(ColorRes.icon_text_shoppingcart_activities_disable);
    }

    /**
     * Tries the matcher checks in a fixed order and reports only the first hit. Both total price
     * and total price discount report TotalPrice. The promotion engine is reported only when none
     * of the four checks match, and if nothing matches the listener is not called.
     */
    public final void reportPromotionType(SalePagePromotionList salePagePromotionList, ShoppingCartListener listener) {
        String ConditionType = salePagePromotionList.getPromotionConditionTypeDef();
        String DiscountType = salePagePromotionList.getPromotionConditionDiscountTypeDef();

        if (PromotionConditionMatcher.matchesReachQty(ConditionType, DiscountType)) {
            listener.onMessageShown(salePagePromotionList.getPromotionId(), PromotionTypeDef.ReachQty.name());
        } else if (PromotionConditionMatcher.matchesTotalPrice(ConditionType, DiscountType)) {
            listener.onMessageShown(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalPrice.name());
        } else if (PromotionConditionMatcher.matchesTotalQty(ConditionType, DiscountType)) {
            listener.onMessageShown(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalQty.name());
        } else if (PromotionConditionMatcher.matchesTotalPriceDiscount(ConditionType, DiscountType)) {
            listener.onMessageShown(salePagePromotionList.getPromotionId(), PromotionTypeDef.TotalPrice.name());
        } else if (salePagePromotionList.isPromotionEngine()) {
            listener.onMessageShown(salePagePromotionList.getPromotionId(), PromotionTypeDef.PromotionEngine.name());
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindPromotion(boolean isEnablePromotionDialog, SalePagePromotionList salePagePromotionList, ShoppingCartListener listener) {
        // A matched promotion clears the icon and restores the title's layout colour.
        titleText.setOnTouchListener(null);
        if (salePagePromotionList.getIsConditionMatched()) {
            stateText.setText(view.getContext().getString(StringIds.shoppingcart_activity_match));
            stateText.setTextColor(getActivityEnableColor());
            titleText.setTextColor(titleDefaultColors);
            titleText.setCompoundDrawablesWithIntrinsicBounds(NO_STATE, NO_STATE, NO_STATE, NO_STATE);
        } else {
            stateText.setText(view.getContext().getString(StringIds.shoppingcart_activity_non_match));

            stateText.setTextColor(getActivityDisableColor());
            titleText.setTextColor(getActivityDisableColor());

            // The icon appears only when dialogs are enabled and the calculate type equals
            // Incompatible's name, ignoring case; any other unmatched title has no icon.
            if (isEnablePromotionDialog && CompatibilityState.Incompatible.toString().equalsIgnoreCase(salePagePromotionList.getCalculateTypeDef()))
            {
                titleText.setCompoundDrawablesWithIntrinsicBounds(NO_STATE, NO_STATE, DrawableRes.question_icon, NO_STATE);
                // The touch listener is cleared at the start of each bind, so a reused row does
                // not keep an earlier promotion's touch handler.
                titleText.setOnTouchListener(new PromotionTouchListener(this, salePagePromotionList, listener));
            } else {
                titleText.setCompoundDrawablesWithIntrinsicBounds(NO_STATE, NO_STATE, NO_STATE, NO_STATE);
            }
        }

        titleText.setText(salePagePromotionList.getTitle());

        Boolean enableDetailRedirect = salePagePromotionList.getEnabledDetailRedirect();

        // A missing flag counts as enabled, so only an explicit false drops the click handler.
        // Setting null also removes a handler left from an earlier bind.
        if (enableDetailRedirect == null || enableDetailRedirect) {
            rootLayout.setOnClickListener(new ClickHandler(this, salePagePromotionList, listener));
        } else {
            rootLayout.setOnClickListener(null);
        }
    }

}
