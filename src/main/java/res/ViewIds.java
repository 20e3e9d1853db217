package res;

/**
 * View id resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ViewIds {
    public static final int shopheader_mustbuy_tag = com.torlanix.R.id.shopheader_mustbuy_tag;
    public static final int shopheader_title = com.torlanix.R.id.shopheader_title;
}
