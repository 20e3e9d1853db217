/*
 * Mutable list model for one displayed pay type: the pay type is fixed at construction, while
 * selected starts false and amount stays null until a caller sets it.
 */
package app.cart.callback;

import androidx.annotation.NonNull;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

public class PayTypeItem {
    public final DisplayPayType payType;
    public Long amount;
    public boolean selected = false;

    public PayTypeItem(@NonNull DisplayPayType payType) {
        this.payType = payType;
    }

    public DisplayPayType getDisplayPayType() {
        return payType;
    }

    /**
     * The amount holds the id of the designate-payment promotion chosen for this pay type.
     */
    public Long getSelectedDesignatePaymentPromotionId() {
        return amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
