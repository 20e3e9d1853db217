/*
 * Seventeen int constants, each set from the R.layout field of the same name. One is a fragment
 * layout and sixteen are row layouts whose entries start with viewholder_product_. Each value is
 * the id aapt assigned in the current build, so an id saved outside the app can point at another
 * layout after a rebuild.
 */
package resource;

/**
 * Layout resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class LayoutIds {
    /**
     * This is the only fragment layout in the group; every other field names a view-holder row
     * layout.
     */
    public static final int fragment_product_second_screen = com.torlanix.R.layout.fragment_product_second_screen;
    public static final int viewholder_product_dotted_textview = com.torlanix.R.layout.viewholder_product_dotted_textview;
    public static final int viewholder_product_empty = com.torlanix.R.layout.viewholder_product_empty;
    /**
     * The empty and section hot-sale rows are separate entries, and each id points at its own
     * layout file.
     */
    public static final int viewholder_product_hotsale_empty = com.torlanix.R.layout.viewholder_product_hotsale_empty;
    public static final int viewholder_product_hotsale_section = com.torlanix.R.layout.viewholder_product_hotsale_section;
    public static final int viewholder_product_related = com.torlanix.R.layout.viewholder_product_related;
    public static final int viewholder_product_related_category = com.torlanix.R.layout.viewholder_product_related_category;
    /**
     * The four review preview layouts cover a header, a content row, a footer and the case with no
     * review.
     */
    public static final int viewholder_product_review_preview_content = com.torlanix.R.layout.viewholder_product_review_preview_content;
    public static final int viewholder_product_review_preview_footer = com.torlanix.R.layout.viewholder_product_review_preview_footer;
    public static final int viewholder_product_review_preview_header = com.torlanix.R.layout.viewholder_product_review_preview_header;
    public static final int viewholder_product_review_preview_no_review = com.torlanix.R.layout.viewholder_product_review_preview_no_review;
    public static final int viewholder_product_simple_header = com.torlanix.R.layout.viewholder_product_simple_header;
    public static final int viewholder_product_simple_text = com.torlanix.R.layout.viewholder_product_simple_text;
    public static final int viewholder_product_spec = com.torlanix.R.layout.viewholder_product_spec;
    public static final int viewholder_product_tab = com.torlanix.R.layout.viewholder_product_tab;
    public static final int viewholder_product_webview = com.torlanix.R.layout.viewholder_product_webview;
    public static final int viewholder_product_youtube = com.torlanix.R.layout.viewholder_product_youtube;
}
