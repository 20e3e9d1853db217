/*
 * Holds integer resource identifiers as public static final fields so other code can look them up
 * by name.
 */
package app.resources2;

public final class AppResourceIds {

  public static final int file_provider_paths = 2132082688;

  public static final int image_share_filepaths = 2132082689;
  public static final int network_security_config = 2132082690;
  public static final int routing_base = 2132082692;

  /**
   * This field is assigned in the static block rather than where it is declared, so unlike the
   * others it is not a constant variable and cannot be used as a switch case label.
   */
  public static final int routing_login;
  public static final int routing_router = 2132082695;

  public static final int searchable = 2132082696;

  public static final int standalone_badge = 2132082697;

  public static final int standalone_badge_gravity_bottom_end = 2132082698;
  public static final int standalone_badge_gravity_bottom_start = 2132082699;

  public static final int standalone_badge_gravity_top_start = 2132082700;

  static {
    routing_login = 2132082694;
  }
}
