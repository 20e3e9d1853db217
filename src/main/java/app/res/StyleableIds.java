package app.res;

/**
 * Styleable (attribute group and index) resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleableIds {
    public static final int[] TextIconCheckBox = com.torlanix.R.styleable.TextIconCheckBox;
    public static final int TextIconCheckBox_iconFontSizeDp = com.torlanix.R.styleable.TextIconCheckBox_iconFontSizeDp;
}
