package promotionres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int promotion_banner_layout = com.torlanix.R.layout.promotion_banner_layout;
    public static final int promotion_detail_freegift_header = com.torlanix.R.layout.promotion_detail_freegift_header;
}
