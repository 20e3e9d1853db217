/*
 * Copies five string ids out of com.torlanix.R.string under the same names, so a string renamed or
 * removed in the resources breaks compilation here until the matching field is changed too.
 */
package app.resources;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class CartStringIds {
    /**
     * Each int is a resource id, not text; it has to go through a lookup such as Context.getString
     * to give the string.
     */
    public static final int add_cart_success = com.torlanix.R.string.add_cart_success;
    public static final int brivanor_setting_registration_shopping_cart_popup_msg = com.torlanix.R.string.brivanor_setting_registration_shopping_cart_popup_msg;
    public static final int brivanor_setting_registration_shopping_cart_popup_title = com.torlanix.R.string.brivanor_setting_registration_shopping_cart_popup_title;
    public static final int registration_setting_shopping_cart_dialog_subtitle = com.torlanix.R.string.registration_setting_shopping_cart_dialog_subtitle;
    public static final int registration_setting_shopping_cart_dialog_title = com.torlanix.R.string.registration_setting_shopping_cart_dialog_title;
}
