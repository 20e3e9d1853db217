package com.torlanix.product.firstscreen;

/**
 * Keeps the first screen told which head picture is shown, so it shows the same one again.
 */
public class ProductImagePageListener implements GalleryPagerAdapter.GalleryListener {

    public final ProductFirstScreenFragment host;

    public ProductImagePageListener(ProductFirstScreenFragment host) {
        this.host = host;
    }
}
