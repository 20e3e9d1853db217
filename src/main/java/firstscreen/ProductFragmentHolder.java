/*
 * Implements WelreRiaViewHolder.ViewHolderListener while holding the product first-screen
 * fragment; it declares no methods of its own.
 */
package firstscreen;

import app.product.viewholder.WelreRiaViewHolder;

import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

public class ProductFragmentHolder implements WelreRiaViewHolder.ViewHolderListener {

    public final ProductFirstScreenFragment fragment;

    public ProductFragmentHolder(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
