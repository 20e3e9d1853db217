package app.promotion;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class PromotionStrings {
    public static final int promotion_discount_header_coming_to_end = com.torlanix.R.string.promotion_discount_header_coming_to_end;
    public static final int promotion_discount_header_newest = com.torlanix.R.string.promotion_discount_header_newest;
}
