package com.torlanix.ui;

import android.view.View;

/**
 * The share tap of a bottom button: goes to its listener's onShareClick.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ProductBottomButton bottomButton;

    public ShareClickListener(ProductBottomButton bottomButton) {
        this.bottomButton = bottomButton;
    }

    @Override
    public void onClick(View v) {
        bottomButton.buttonClickListener.onShareClick(v);
    }
}
