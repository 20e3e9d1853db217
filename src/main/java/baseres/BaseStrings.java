package baseres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class BaseStrings {
    public static final int no_dialing_function_message = com.torlanix.R.string.no_dialing_function_message;
}
