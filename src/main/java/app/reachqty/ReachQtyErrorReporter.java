package app.reachqty;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.checksalepage.reachqty.ShoppingCartReachQtyFragment;

import app.errorcode.ErrorCode;
import cart.salepage.CartErrorReporter;

/**
 * Ends the reach-quantity page's loading when its cart request failed; once the view is gone
 * (no progress bar) nothing is done.
 */
public class ReachQtyErrorReporter implements CartErrorReporter {

    public final ShoppingCartReachQtyFragment fragment;

    public ReachQtyErrorReporter(ShoppingCartReachQtyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void report(ErrorCode.ErrorHost host, String errorCode, Throwable throwable) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
