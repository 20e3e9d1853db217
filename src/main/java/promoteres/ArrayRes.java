package promoteres;

/**
 * Array resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class ArrayRes {
    public static final int rank_icons = com.torlanix.R.array.rank_icons;
}
