package com.torlanix.product;

import androidx.annotation.NonNull;

/**
 *
 * Callback interface to be implemented by classes which can handle url links
 *
 */

public interface ProductLinkListener {

    /**
     * Called when a link is selected
     */
    void onUrlSelected(@NonNull String url);

}
