package app.shoppingcart;

/**
 * What the cart screens ask of the cart activity: reloads, the preview page and the no-space
 * case.
 */
public interface CheckSalePageListener {

    /**
     * The cart has no room for more items; reopens the check-sale page in its no-space state.
     */
    void onCartNoSpace(String code);

    /**
     * Loads the cart and the shipping settings again.
     */
    void onRefresh();

    void closePreview();

    void reloadRetailStore();

    void reloadAndCheckSalePage(String errorCode);

    /**
     * The preview was dismissed; the retail store is checked again on resume.
     */
    void onDismiss();
}
