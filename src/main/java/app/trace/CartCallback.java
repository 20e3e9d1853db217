/*
 * Adapts the add-to-cart button's callbacks onto the holder's ViewHolderListener: begin goes to
 * onCartAddStart, end to onAddFinish, and every result, whatever its return code, to
 * onCartAddError. The listener is read from the holder at each call.
 */
package app.trace;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.ui.AddShoppingCartButton;

public class CartCallback extends AddShoppingCartButton.AddShoppingCartListener {
    public final TraceViewHolder holder;

    public CartCallback(TraceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResult(ReturnCode code) {
        this.holder.listener.onCartAddError();
    }

    @Override
    public void onBegin() {
        this.holder.listener.onCartAddStart();
    }

    @Override
    public void onEnd() {
        this.holder.listener.onAddFinish();
    }
}
