package com.torlanix.app.res2;

/**
 * Style resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleIds {
    public static final int NormalSkuDialogAnimation = com.torlanix.R.style.NormalSkuDialogAnimation;
    public static final int TorlaNixBottomSheetDialogStyle = com.torlanix.R.style.TorlaNixBottomSheetDialogStyle;
}
