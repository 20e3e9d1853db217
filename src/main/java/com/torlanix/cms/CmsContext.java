/*
 * A single shared instance acts as the app's FragmentTransformer and stores CMS theme values.
 * wrapFragment swaps in the CMS shop home page when CmsConfig enables CMS. storeCmsValues sorts
 * string values into ThemeManager's color or other maps and also writes each one to shared
 * preferences.
 */
package com.torlanix.cms;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.regex.Pattern;

import app.cms.FragmentTransformer;
import app.config.CmsConfig;
import app.theme.ThemeColorKey;
import app.theme.ThemeManager;

public class CmsContext implements FragmentTransformer {

    private static final CmsContext INSTANCE = new CmsContext();

    /**
     * The app's one CMS context: the application installs it at start, the start tasks store the
     * shop's CMS theme values through it.
     */
    public static CmsContext getInstance() {
        return INSTANCE;
    }

    public CmsContext() {
    }

    @Override
    public Fragment wrapFragment(Fragment fragment) {
        // When CMS is on, the given fragment is dropped and a new ShopHomePageFragmentV4 is
        // returned in its place.
        return CmsConfig.getInstance().isCmsEnabled() ? new ShopHomePageFragmentV4() : fragment;
    }

    public void storeCmsValues(Map<String, Object> valueMap) {
        ThemeManager themeManager = ThemeManager.getInstance();

        if (valueMap != null) {
            for(Map.Entry<String, Object> entry : valueMap.entrySet()) {
                // Values that are not strings, including null, are skipped and stored nowhere.
                if (entry.getValue() instanceof String) {
                    String key = entry.getKey();
                    String value = entry.getValue().toString();

                    boolean isColorKey = false;
                    for (ThemeColorKey colorKey : ThemeColorKey.values()) {
                        if (key.equals(colorKey.name())) {
                            isColorKey = true;
                            break;
                        }
                    }

                    // A value goes to colorValues only if its key exactly matches a ThemeColorKey
                    // name and the value is # plus six hex digits. For example, "#1A2B3C"
                    // qualifies, while "#FFF" or "#801A2B3C" goes to otherValues.
                    if (isColorKey && Pattern.compile("#([A-F]|[a-f]|[0-9]){6}").matcher(value).matches()) {
                        ThemeManager.colorValues.put(key, value);
                    } else {
                        ThemeManager.otherValues.put(key, value);
                    }
                    // Save the value into shared preference
                    themeManager.sharedPreferences.edit().putString(key, value).commit();

                }
            }
        }
    }
}
