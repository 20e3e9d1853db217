package loginres;

/**
 * String resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class StringIds {
    public static final int fa_vip_member = com.torlanix.R.string.fa_vip_member;
}
