/*
 * Defines seven int constants ascending from 2132082689 to 2132082700. The four standalone_badge
 * entries take the consecutive values 2132082697 through 2132082700.
 */
package app.res;

public final class MiscIds {
    public static final int image_share_filepaths = 2132082689;
    public static final int routing_base = 2132082692;
    public static final int routing_router = 2132082695;

    public static final int standalone_badge = 2132082697;
    public static final int standalone_badge_gravity_bottom_end = 2132082698;
    public static final int standalone_badge_gravity_bottom_start = 2132082699;
    public static final int standalone_badge_gravity_top_start = 2132082700;
}
