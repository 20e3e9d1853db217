package res;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringResources {
    public static final int routing_coupon = com.torlanix.R.string.routing_coupon;
}
