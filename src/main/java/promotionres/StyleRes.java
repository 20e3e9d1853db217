package promotionres;

/**
 * Style resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StyleRes {
    public static final int PromoteActivityDetailTitle_Description = com.torlanix.R.style.PromoteActivityDetailTitle_Description;
    public static final int PromoteActivityDetailTitle_Description_Red = com.torlanix.R.style.PromoteActivityDetailTitle_Description_Red;
}
