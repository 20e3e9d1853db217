/*
 * Lists 19 spot kinds: a banner, Ad/Pd pairs for themes A to D, Ad/Text pairs for hot spots A, B,
 * E and F, and two Official entries.
 */
package app.mobilehome;

public enum SpotType {
    SpBanner,
    SpThemeAAd,
    SpThemeAPd,
    SpThemeBAd,
    SpThemeBPd,
    SpThemeCAd,
    SpThemeCPd,
    SpThemeDAd,
    SpThemeDPd,
    SpHotSpotAAd,
    SpHotSpotAText,
    SpHotSpotBAd,
    SpHotSpotBText,
    SpHotSpotEAd,
    SpHotSpotEText,
    SpHotSpotFAd,
    SpHotSpotFText,
    SpBlogOfficial,
    SpRcmdCatOfficial
}
