package com.torlanix.app.res2;

/**
 * Styleable (attribute group and index) resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleableIds {
    public static final int[] ProductDragLayout = com.torlanix.R.styleable.ProductDragLayout;
    public static final int ProductDragLayout_ndl_bottomViewID = com.torlanix.R.styleable.ProductDragLayout_ndl_bottomViewID;
    public static final int ProductDragLayout_ndl_topViewID = com.torlanix.R.styleable.ProductDragLayout_ndl_topViewID;
}
