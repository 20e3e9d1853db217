package com.torlanix.ui;

import android.view.View;

/**
 * The "notify me" tap of a bottom button whose sale has not started: goes to its listener's
 * onNotifyClick.
 */
public final class NotifyClickListener implements View.OnClickListener {
    public final ProductBottomButton bottomButton;

    public NotifyClickListener(ProductBottomButton bottomButton) {
        this.bottomButton = bottomButton;
    }

    @Override
    public void onClick(View v) {
        bottomButton.buttonClickListener.onNotifyClick(v);
    }
}
