package app.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * CMS switches kept from the welcome page's CMS state: whether the shop's home page is built by
 * the CMS, whether tag categories show, and the board module toggle. One instance serves the app.
 */
public class CmsConfig {
    private static final String PREFS_NAME = "com.torlanix.cms.preference";
    private static final String KEY_HAS_CMS = "com.torlanix.shopapp.cms.hascms";
    private static final String KEY_SHOW_TAG_CATEGORY = "com.torlanix.cms.preference.isShowTagCategory";
    private static final String KEY_IXRORIX_TOGGLE = "com.torlanix.cms.preference.ixroRixToggle";
    private static final String KEY_TAG_STYLE = "com.torlanix.cms.preference.isTagStyleEnabled";

    private static CmsConfig instance;

    public final SharedPreferences preferences;

    /**
     * Null until the welcome page has reported the CMS state in this run; reads then fall back to
     * the stored flag.
     */
    private Boolean hasCms;

    private CmsConfig(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized CmsConfig getInstance() {
        if (instance == null) {
            instance = new CmsConfig(AppConfig.context);
        }
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public boolean getHasCms() {
        return hasCms != null ? hasCms : preferences.getBoolean(KEY_HAS_CMS, false);
    }

    public void setHasCms(boolean hasCms) {
        this.hasCms = hasCms;
    }

    public boolean isEnabled() {
        return getHasCms();
    }

    public boolean isCmsEnabled() {
        return getHasCms();
    }

    public boolean isShowTagCategory() {
        return preferences.getBoolean(KEY_SHOW_TAG_CATEGORY, false);
    }

    /**
     * The board module shows unless it has been switched off.
     */
    public boolean isIxroRixEnable() {
        return preferences.getBoolean(KEY_IXRORIX_TOGGLE, true);
    }

    public boolean isTagStyleEnabled() {
        return preferences.getBoolean(KEY_TAG_STYLE, false);
    }
}
