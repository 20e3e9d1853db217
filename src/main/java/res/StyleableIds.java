package res;

/**
 * Styleable (attribute group and index) resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleableIds {
    public static final int[] CmsColumnsView = com.torlanix.R.styleable.CmsColumnsView;
    public static final int CmsColumnsView_columnCount = com.torlanix.R.styleable.CmsColumnsView_columnCount;
    public static final int CmsColumnsView_insideMargin = com.torlanix.R.styleable.CmsColumnsView_insideMargin;
    public static final int CmsColumnsView_rowCount = com.torlanix.R.styleable.CmsColumnsView_rowCount;
    public static final int[] SquareImageView = com.torlanix.R.styleable.SquareImageView;
    public static final int SquareImageView_accordingTo = com.torlanix.R.styleable.SquareImageView_accordingTo;
}
