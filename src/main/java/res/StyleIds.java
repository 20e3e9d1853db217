package res;

/**
 * Style resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleIds {
    public static final int OrderRadioButtonStyle = com.torlanix.R.style.OrderRadioButtonStyle;
}
