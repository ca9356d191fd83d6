/*
 * Static facade over one EncryptedPrefs file named security_prefs, holding settings such as play
 * and download definition and mobile-network flags. getInstance creates the singleton, whose
 * constructor sets the static prefs field. Every static reader and writer uses that field, so
 * getInstance must have been called once before any of them. Each save opens a fresh editor for
 * one value.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.SharedPreferences;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;

public class SecurePrefs {

    /**
     * Null until the first getInstance call; set once, by the private constructor.
     */
    private static EncryptedPrefs prefs;
    private static volatile SecurePrefs instance;

    public static SecurePrefs getInstance() {
        if (instance == null) {
            synchronized (SecurePrefs.class) {
                if (instance == null) {
                    instance = new SecurePrefs();
                }
            }
        }
        return instance;
    }

    private SecurePrefs() {
        prefs = new EncryptedPrefs(MyApplication.getContext(), "security_prefs");
    }

    public static void saveString(String key, String value) {
        SharedPreferences.Editor editor = prefs.newEditor();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
    }

    public static void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.newEditor();
        editor.putBoolean(key, value);
        editor.apply();
        editor.commit();
    }

    public static void saveInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.newEditor();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * defValue is unboxed for the call, so a null default throws NullPointerException.
     */
    public static Boolean getBoolean(String key, Boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    private static Integer getInt(String key, Integer defValue) {
        return prefs.getInt(key, defValue);
    }

    public static Integer getDefinitionPlay() {
        // Makes sure prefs exists before reading; 2 is returned when nothing is stored.
        SecurePrefs.getInstance();
        return getInt("definition_play", 2);
    }

    public static Integer getDefinitionDownload() {
        SecurePrefs.getInstance();
        return getInt("definition_download", 2);
    }

    public static boolean isMobileDownload() {
        // Unlike the definition getters, this does not call getInstance, so it relies on an
        // earlier call.
        return getBoolean("mobile_download", false);
    }

    public static boolean isMobilePlay() {
        return getBoolean("mobile_play", false);
    }

    public static Integer getCourseProperty() {
        return getInt("course_property", 0);
    }
}
