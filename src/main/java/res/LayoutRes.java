package res;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutRes {
    public static final int retail_store_status_section_view = com.torlanix.R.layout.retail_store_status_section_view;
}
