package promo;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringResources {
    public static final int fa_promotion_detail = com.torlanix.R.string.fa_promotion_detail;
    public static final int strings_promote_crm_member = com.torlanix.R.string.strings_promote_crm_member;
    public static final int strings_promote_promote_activity_infp = com.torlanix.R.string.strings_promote_promote_activity_infp;
    public static final int strings_promote_promote_activity_title = com.torlanix.R.string.strings_promote_promote_activity_title;
    public static final int strings_promotion_discount_click_back_to_previous_page = com.torlanix.R.string.strings_promotion_discount_click_back_to_previous_page;
}
