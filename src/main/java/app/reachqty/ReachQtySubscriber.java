package app.reachqty;

import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.checksalepage.reachqty.ShoppingCartReachQtyFragment;

import app.errorcode.ErrorCode;
import cart.salepage.CartErrorReporter;
import cart.salepage.CartResultListener;
import coupon.ticket.store.SafeSubscriber;
import environment.AppEnvironment;

/**
 * Takes the cart JSON the reach-quantity page asked for, hands the parsed cart to the listener and
 * reports a failed request as an API server failure.
 */
public class ReachQtySubscriber extends SafeSubscriber<String> {

    public final ShoppingCartReachQtyFragment fragment;
    public final CartResultListener listener;
    public final CartErrorReporter errorReporter;

    public ReachQtySubscriber(ShoppingCartReachQtyFragment fragment, CartResultListener listener, CartErrorReporter errorReporter) {
        this.fragment = fragment;
        this.listener = listener;
        this.errorReporter = errorReporter;
    }

    @Override
    public void onNext(String response) {
        listener.onCartLoaded(AppEnvironment.gson.fromJson(new JsonParser().parse(response), ShoppingCartV4.class));
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        errorReporter.report(ErrorCode.ErrorHost.ApiServer, "101", e);
    }
}
