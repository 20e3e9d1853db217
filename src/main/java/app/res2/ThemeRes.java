/*
 * Resource id constants. info is a compile-time constant, and the other three are set in the
 * static block, so they are read at run time.
 */
package app.res2;

public final class ThemeRes {

    public static final int bg_sidebar_card;

    public static final int info = 2131755009;

    public static final int theme_json;
    public static final int theme_json_old;

    static {
        bg_sidebar_card = 2131755008;
        theme_json = 2131755010;
        theme_json_old = 2131755011;
    }
}
