package promotionres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes {
    public static final int promote_list_fragment = com.torlanix.R.layout.promote_list_fragment;
}
