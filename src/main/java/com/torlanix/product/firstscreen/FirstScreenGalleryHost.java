package com.torlanix.product.firstscreen;

/**
 * The first screen as the host of the head pictures: a tap on a picture opens the pictures large
 * from its activity.
 */
public class FirstScreenGalleryHost implements GalleryPagerAdapter.GalleryHost {

    public final ProductFirstScreenFragment fragment;

    public FirstScreenGalleryHost(ProductFirstScreenFragment fragment) {
        this.fragment = fragment;
    }
}
