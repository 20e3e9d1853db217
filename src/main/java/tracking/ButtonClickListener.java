package tracking;

import android.view.View;

import com.torlanix.ui.ProductBottomButton;

import app.resources.StringIds;
import analytics.AnalyticsTracker;
import navigation.BlogNavigator;

/**
 * Maps a fixed action code to one bottom button behaviour; the code is set once at construction.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final ProductBottomButton bottomButton;

    public ButtonClickListener(ProductBottomButton bottomButton, int action) {
        this.action = action;
        this.bottomButton = bottomButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                bottomButton.buttonClickListener.onPrimaryClick();
                return;
            case 1:
                bottomButton.buttonClickListener.onSecondaryClick(view);
                return;
            // Action 2 does not use the button's listener: it logs the cart selection, then opens
            // the shopping cart.
            case 2:
                String buttonTitle = bottomButton.getContext().getString(StringIds.fa_sale_page_check_shopping_cart);
                AnalyticsTracker companion = AnalyticsTracker.getInstance();
                // Logged before navigating, so the event is recorded even if opening the cart
                // leaves this screen.
                AnalyticsTracker.getInstance2().logSelectContent((String) this.bottomButton.getContext().getString(StringIds.fa_sale_page_check_shopping_cart_type)
                        , null, (String) buttonTitle
                        , bottomButton.getContext().getString(StringIds.fa_sale_page)
                        , null, null);
                BlogNavigator.openShoppingCart(this.bottomButton.getContext());
                return;
            // Any code other than 0, 1 or 2 is treated as the tertiary click.
            default:
                bottomButton.buttonClickListener.onTertiaryClick(view);
                return;
        }
    }
}
