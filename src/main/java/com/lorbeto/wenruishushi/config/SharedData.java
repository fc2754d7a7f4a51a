/*
 * Saves login and count values as key/value pairs in the app's default SharedPreferences, with one
 * static save/get pair per key. Every accessor goes through one lazily cached SharedPreferences
 * handle. Saves use commit(), which writes before returning. The clearing method uses apply(),
 * which queues its writes. Reads never fail on a missing key; they return that key's default.
 */
package com.lorbeto.wenruishushi.config;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorbeto.wenruishushi.base.BaseApplication;

public class SharedData {

    public static final String USER_NAME = "user_name";//用户名
    public static final String USER_PWD = "user_pwd";//密码
    public static final String USER_XSM = "user_xsm";
    public final static String ISFIRST = "isFirst";//第一次

    public final static String YHZ = "user_z";
    public final static String WLGSMC = "wlgsmc";
    public final static String WLGSBM = "wlgsbm";

    public final static String WDFJSL = "wdfjsl";//我的附件数量
    public final static String WDWSHSL = "wdwshsl"; // 我的未审核数量
    public final static String DQWDWSHSL = "dqwdwshsl"; // 大区未审核数量
    public final static String MD5 = "md5";
    public final static String KHLX = "khlx";

    /**
     * Stays null until the first accessor call, then is reused for the rest of the process.
     */
    private static SharedPreferences sharedPreferences;

    /**
     * The first call needs BaseApplication.getInstance() to supply the context for the lookup.
     */
    private static SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance());
        }
        return sharedPreferences;
    }

    /**
     * commit() reports success as a boolean; this method drops that value and returns nothing.
     */
    public static void saveUserName(String name) {
        SharedData.getSharedPreferences().edit().putString(USER_NAME, name).commit();
    }

    /**
     * Returns null when nothing was saved or after removeSharedPreference(), so null means no
     * stored name.
     */
    public static String getUserName() {
        return SharedData.getSharedPreferences().getString(USER_NAME, null);
    }

    public static void saveUserPwd(String name) {
        SharedData.getSharedPreferences().edit().putString(USER_PWD, name).commit();
    }

    public static String getUserPwd() {
        return SharedData.getSharedPreferences().getString(USER_PWD, null);
    }
    public static void saveKhlx(String khlx) {
        SharedData.getSharedPreferences().edit().putString(KHLX, khlx).commit();
    }

    /**
     * Defaults to "" instead of null, unlike the name, password, YHZ and WLGS getters, so a null
     * check alone will not catch a missing value.
     */
    public static String getKhlx() {
        return SharedData.getSharedPreferences().getString(KHLX, "");
    }
    public static void saveUserXsm(String xsm) {
        SharedData.getSharedPreferences().edit().putString(USER_XSM, xsm).commit();
    }

    public static String getUserXsm() {
        return SharedData.getSharedPreferences().getString(USER_XSM, "");
    }

    /**
     * Clears only the name, password and XSM keys; KHLX, YHZ, the WLGS values, the counts and the
     * first-run flag are kept.
     */
    public static void removeSharedPreference() {
        SharedData.getSharedPreferences().edit().remove(USER_NAME).apply();
        SharedData.getSharedPreferences().edit().remove(USER_PWD).apply();
        SharedData.getSharedPreferences().edit().remove(USER_XSM).apply();
    }

    public static void savaisFirst() {
        SharedData.getSharedPreferences().edit().putBoolean(ISFIRST, false).commit();
    }

    /**
     * Defaults to true, so this reads true until savaisFirst() has stored false once.
     */
    public static Boolean getisFirst() {
        return SharedData.getSharedPreferences().getBoolean(ISFIRST, true);
    }

    public static void saveYHZ(String yhz) {
        SharedData.getSharedPreferences().edit().putString(YHZ, yhz).commit();
    }

    public static String getYHZ() {
        return SharedData.getSharedPreferences().getString(YHZ, null);
    }

    public static void saveWLGSMC(String wlgsmc) {
        SharedData.getSharedPreferences().edit().putString(WLGSMC, wlgsmc).commit();
    }

    public static String getWLGSMC() {
        return SharedData.getSharedPreferences().getString(WLGSMC, null);
    }

    public static void saveWLGSBM(String wlgsbm) {
        SharedData.getSharedPreferences().edit().putString(WLGSBM, wlgsbm).commit();
    }

    public static String getWLGSBM() {
        return SharedData.getSharedPreferences().getString(WLGSBM, null);
    }

    /**
     * The int getters return 0 when nothing was saved, so a stored 0 cannot be told apart from no
     * value.
     */
    public static void saveWDFJSL(int wdfjsl) {
        SharedData.getSharedPreferences().edit().putInt(WDFJSL, wdfjsl).commit();
    }

    public static void saveWDWSHSL(int wdwshsl) {
        SharedData.getSharedPreferences().edit().putInt(WDWSHSL, wdwshsl).commit();
    }
    public static void saveDQWDWSHSL(int dqwdwshsl) {
        SharedData.getSharedPreferences().edit().putInt(DQWDWSHSL, dqwdwshsl).commit();
    }

    public static int getWDFJSL() {
        return SharedData.getSharedPreferences().getInt(WDFJSL, 0);
    }

    public static int getWDWSHSL() {
        return SharedData.getSharedPreferences().getInt(WDWSHSL, 0);
    }
    public static int getDQWDWSHSL() { return SharedData.getSharedPreferences().getInt(DQWDWSHSL, 0); }

}
