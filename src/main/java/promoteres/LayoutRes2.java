package promoteres;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes2 {
    public static final int promote_salepage_layout = com.torlanix.R.layout.promote_salepage_layout;
}
