/*
 * Provides one shared click listener, INSTANCE, with no state of its own, for reuse across views.
 */
package com.torlanix.product;

import android.view.View;

public final class ProductClickListener implements View.OnClickListener {
    public static final ProductClickListener INSTANCE = new ProductClickListener();

    @Override
    public final void onClick(View it) {
        int mode = ProductPageActivity.MODE_DEFAULT;
    }
}
