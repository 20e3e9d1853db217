package com.torlanix.module.promotion.ui.v1;

/**
 * The sale pages of a promotion page and what a tap on one of them does.
 */
public final class PromoteItemList {

    private PromoteItemList() {
    }

    /**
     * Told which sale page of the promotion was tapped.
     */
    public interface OnPromoteItemClickListener {
        void onPromoteItemClick(int salePageId);
    }
}
