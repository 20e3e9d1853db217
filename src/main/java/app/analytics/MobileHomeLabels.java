/*
 * Maps a mobile-home spot name to a display label string loaded from app resources, in two
 * schemes. getSpLabel groups spot variants, so theme slots A to D of one kind share a label, and
 * it returns a fallback label for any name it does not match. getOldLabel gives each spot its own
 * label, after recovering the SpotType from the text after the first underscore. Both read strings
 * through AppContextHolder.getResources(), so that holder must be ready before either is called.
 */
package app.analytics;

import app.mobilehome.SpotType;
import app.res2.AppContextHolder;
import app.resources.StringIds;

import unnamed.StringBuilderFactory;

public class MobileHomeLabels {

    /**
     * Rebuilds the expected name, "MobileHome_" plus the SpotType constant name, for each
     * candidate and compares it with equals, so the match is exact and case-sensitive; for example
     * "MobileHome_SpThemeCAd" returns the theme-ad label. Because the built string is the receiver
     * of equals, a null name matches nothing and falls through to the empty-slot label instead of
     * throwing.
     */
    public static String getSpLabel(String name) {
        if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpBanner.name()).toString().equals(name)) {
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_banner);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeAAd.name()).toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeBAd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeCAd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeDAd.name())
                .toString().equals(name)) {
            // Theme slots A, B, C and D of the ad kind all share this label, so the slot letter is
            // not kept in the result.
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_theme_ad);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeAPd.name()).toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeBPd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeCPd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpThemeDPd.name())
                .toString().equals(name)) {
            // The four theme pd slots likewise collapse into one label.
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_theme_pd);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotAAd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotBAd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotEAd.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotFAd.name())
                .toString().equals(name)) {
            // Hotspot ad slots A, B, E and F share one label, and the matching text slots below
            // share another.
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_hotspot_ad);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotAText.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotBText.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotEText.name())
                .toString().equals(name)
                || StringBuilderFactory.create("MobileHome_").append(SpotType.SpHotSpotFText.name())
                .toString().equals(name)) {
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_hotspot_text);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpBlogOfficial.name())
                .toString().equals(name)) {
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_blog_official);
        } else if (StringBuilderFactory.create("MobileHome_").append(SpotType.SpRcmdCatOfficial.name())
                .toString().equals(name)) {
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_rcmd_cat_official);
        } else {
            // Reached for null, for names without the "MobileHome_" prefix and for any SpotType
            // not tested above, so callers get a label rather than an error.
            return AppContextHolder.getResources().getString(StringIds.ga_label_sp_empty);
        }
    }

    /**
     * Unlike getSpLabel, each spot gets its own label, and the name must parse as a SpotType: a
     * null name throws NullPointerException, and a suffix that names no constant makes valueOf
     * throw IllegalArgumentException.
     */
    public static String getOldLabel(String name) {
        String label;

        // Takes everything after the first underscore, so "MobileHome_SpBanner" yields "SpBanner";
        // with no underscore indexOf returns -1 and substring(0) keeps the whole string, so a bare
        // "SpBanner" also resolves.
        switch (SpotType.valueOf(name.substring(name.indexOf("_") + 1))) {
            case SpThemeAAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_a_ad);
                break;
            case SpThemeBAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_b_ad);
                break;
            case SpThemeCAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_c_ad);
                break;
            case SpThemeDAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_d_ad);
                break;
            case SpThemeAPd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_a_pd);
                break;
            case SpThemeBPd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_b_pd);
                break;
            case SpThemeCPd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_c_pd);
                break;
            case SpThemeDPd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_sp_theme_d_pd);
                break;
            case SpHotSpotAAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_a_ad);
                break;
            case SpHotSpotBAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_b_ad);
                break;
            // Hotspot slots E and F take the resources named c and d, here and for the text
            // variants below, so the slot letter and the resource letter differ.
            case SpHotSpotEAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_c_ad);
                break;
            case SpHotSpotFAd:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_d_ad);
                break;
            case SpHotSpotAText:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_a_text);
                break;
            case SpHotSpotBText:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_b_text);
                break;
            case SpHotSpotEText:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_c_text);
                break;
            case SpHotSpotFText:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_hotspot_d_text);
                break;
            case SpBlogOfficial:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_blog_official);
                break;
            case SpRcmdCatOfficial:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_rcmd_official);
                break;
            case SpBanner:
                label = AppContextHolder.getResources().getString(StringIds.fa_old_banner);
                break;
            // Any SpotType constant without a case above gets an empty string rather than a
            // resource label.
            default:
                label = "";
        }
        return label;
    }
}
