/*
 * Handles touches on a promotion title. When the finger lifts at or right of where the title's
 * right padding starts, where the question icon sits, it opens an OK dialog about mutually
 * exclusive promotions. A lift anywhere else reports the promotion type to the listener.
 */
package app.promotion.ui;

import android.view.MotionEvent;
import android.view.View;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener;
import app.dialog3.AlertDialogUtils;
import app.login.checksum.ChecksumDialogListeners;
import app.resources.StringIds;

public final class PromotionTouchListener implements View.OnTouchListener {

    public final PromotionActivityItemView promotionView;
    public final SalePagePromotionList promotion;
    public final ShoppingCartListener listener;

    public PromotionTouchListener(
            PromotionActivityItemView promotionView,
            SalePagePromotionList promotion,
            ShoppingCartListener listener) {
        this.promotionView = promotionView;
        this.promotion = promotion;
        this.listener = listener;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // a touch on the right-hand icon opens the explanation dialog
            if (event.getX() >= (promotionView.titleText.getWidth() - promotionView.titleText.getTotalPaddingRight())) {
                AlertDialogUtils.showTitledOkDialog(promotionView.getContext(), promotionView.getContext().getString(StringIds.promotion_mutually_exclusive_dialog_title),
                        promotionView.getContext().getString(StringIds.promotion_mutually_exclusive_dialog_message), ChecksumDialogListeners.dialogClickListener);
                return true;
            } else {
                promotionView.reportPromotionType(promotion, listener);
            }
        }

        // Every event is consumed, including down and move events, so the title's own touch
        // handling never runs.
        return true;
    }


}
