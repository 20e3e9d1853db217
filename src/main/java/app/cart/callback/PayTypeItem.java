package app.cart.callback;

import androidx.annotation.NonNull;

import com.torlanix.data.model.shoppingcart.v4.DisplayPayType;

/**
 * Pairs a pay type with an optional amount; amount starts null and selected starts false.
 */
public class PayTypeItem {
    public final DisplayPayType payType;
    public Long amount;
    public boolean selected = false;

    public PayTypeItem(@NonNull DisplayPayType payType) {
        this.payType = payType;
    }
}
