/*
 * Keeps member-zone data in one private SharedPreferences file. Objects are written as Gson JSON
 * strings through SharedPrefsHelper.saveString and read back through getStringPref and
 * fromJsonOrNull, while the boolean flag is stored directly. Every access resolves the preferences
 * from AppContextHolder.context, so that context must be set before any call.
 */
package app.lanbetro;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import java.io.File;

import environment.AppEnvironment;
import app.res2.AppContextHolder;

public class BrivaNorDataSaver {

    /**
     * Each saved object type has its own key inside the shared preferences file.
     */
    private final static String PREF_VIP_MEMBER_DISPLAY_SETTINGS = "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings";
    private final static String PREF_VIP_MEMBER_DATA_ROOT = "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot";

    private final static String PREF_OPEN_FLOW_CHECK_MEMBER_INFO = "com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo";

    public final SharedPreferences getPreferences() {
        return AppContextHolder.context.getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key is absent, so callers can tell a value that was never saved from a
     * stored one.
     */
    public final String getStringPref(String key) {
        String result = null;
        if (getPreferences().contains(key)) {
            result = getPreferences().getString(key, null);
        }
        return result;
    }

    /**
     * Yields null when nothing was saved; a stored string that is not valid JSON for the class
     * makes Gson throw.
     */
    public VIPMemberDisplaySettings getVipMemberDisplaySettings() {
        return fromJsonOrNull(getStringPref(PREF_VIP_MEMBER_DISPLAY_SETTINGS), VIPMemberDisplaySettings.class);
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public boolean isOpenFlowCheckMemberInfo(){
        if (getPreferences().contains(PREF_OPEN_FLOW_CHECK_MEMBER_INFO)) {
            return getPreferences().getBoolean(PREF_OPEN_FLOW_CHECK_MEMBER_INFO,false);
        }
        return false;
    }

    public void setOpenFlowCheckMemberInfo(boolean openFlowCheckMemberInfo){
        SharedPreferences.Editor edit = getPreferences().edit();
        edit.putBoolean(PREF_OPEN_FLOW_CHECK_MEMBER_INFO, openFlowCheckMemberInfo);
        // apply writes to disk in the background, but a read right after it already sees the new
        // value.
        edit.apply();
    }

    public final <T> T fromJsonOrNull(String value, Class<T> clazz) {
        T result = null;
        if (value != null) {
            result = AppEnvironment.gson.fromJson(value, clazz);
        }
        return result;
    }

    /**
     * getDir creates imageDir if needed; the png file itself is not created here.
     */
    public final File getMemberCardImageFile() {
        File dir = AppContextHolder.context.getDir("imageDir", Context.MODE_PRIVATE);
        return new File(dir, "membercard.png");
    }

    public void saveVipMemberDisplaySettings(VIPMemberDisplaySettings settings) {
        SharedPrefsHelper.saveString(this, PREF_VIP_MEMBER_DISPLAY_SETTINGS, AppEnvironment.gson.toJson(settings));
    }

    public void saveVipMemberDataRoot(VipMemberDataRoot vipMemberDataRoot) {
        SharedPrefsHelper.saveString(this, PREF_VIP_MEMBER_DATA_ROOT, AppEnvironment.gson.toJson(vipMemberDataRoot));
    }

}
