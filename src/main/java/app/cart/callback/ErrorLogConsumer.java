/*
 * RxJava error consumer shared through INSTANCE that logs a throwable's message, not its stack
 * trace, at error level, tagged with the checkout presenter's simple class name.
 */
package app.cart.callback;

import android.util.Log;

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Reflection;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    public final void accept(Throwable throwable) {
        String tag = Reflection.getOrCreateKotlinClass(ShoppingCartCheckoutPresenter.class).getSimpleName();
        String message = throwable.getMessage();
        // A throwable without a message is logged as an empty string rather than passing null to
        // Log.e.
        if (message == null) {
            message = "";
        }
        Log.e(tag, message);
    }
}
