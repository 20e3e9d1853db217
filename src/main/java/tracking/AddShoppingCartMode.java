/*
 * Describes how a product page adds to the cart: action and category labels resolved through a
 * Context, flags for cart or buy-now pages, and the event source. It is Serializable, so
 * implementations must keep their fields serializable.
 */
package tracking;

import android.content.Context;

import java.io.Serializable;

import productsku.AddToCartSource;

public interface AddShoppingCartMode extends Serializable {
    String getSkuActionName(Context context);

    String getCategoryName(Context context);

    boolean isCartEntry();

    boolean isBuyNowPage();

    AddToCartSource getEventType();

    String getCartActionName(Context context);
}
