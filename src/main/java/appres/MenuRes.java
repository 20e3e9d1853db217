package appres;

/**
 * Menu resource ids, taken from the aapt-built R so they always match the resource table.
 */
public final class MenuRes {
    public static final int member_level_menu = com.torlanix.R.menu.member_level_menu;
}
