package app.res2;

/**
 * Styleable (attribute group and index) resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleableRes {
    public static final int[] TimerView = com.torlanix.R.styleable.TimerView;
    public static final int TimerView_unitType = com.torlanix.R.styleable.TimerView_unitType;
}
