/*
 * SharedPreferences view whose entries are stored encrypted by DeviceAesCipher. Each getter
 * encrypts the requested key to find the stored entry and returns the default when the entry is
 * absent. Otherwise it decrypts the value and, for numbers and booleans, parses the decrypted
 * text. Writes go through EncryptedEditor, which uses the same prefs field and the same
 * encryptKey. Listener registration passes straight to the underlying preferences.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class EncryptedPrefs implements SharedPreferences {
    private static final String TAG = "com.callerix.cloudclassroom_gxygwypx.util.t";
    /**
     * Package-private so that EncryptedEditor can open its editor on the same file.
     */
    SharedPreferences prefs;
    private Context context;

    public EncryptedPrefs(Context context, String name) {
        this.context = context;
        // A null or empty name uses the app's default preferences file; any other name opens a
        // private file with that name.
        if (TextUtils.isEmpty(name)) {
            this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        } else {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    @Override
    public Map<String, String> getAll() {
        // Keys and values come back as stored, still encrypted. Values are only converted with
        // toString, so a string set appears as its set text, and entries with null values are
        // dropped.
        final Map<String, ?> encrypted = prefs.getAll();
        Map<String, String> decrypted = new HashMap<>();
        for (Map.Entry<String, ?> e : encrypted.entrySet()) {
            if (e.getValue() != null) {
                decrypted.put(e.getKey(), e.getValue().toString());
            }
        }
        return decrypted;
    }

    /**
     * Used for both keys and values. The output is deterministic, so a lookup key matches the one
     * that was written.
     */
    final String encryptKey(String value) {
        return DeviceAesCipher.getInstance(context).encrypt(value);
    }

    private String decryptValue(String encrypted) {
        return DeviceAesCipher.getInstance(context).decrypt(encrypted);
    }

    /**
     * SharedPreferences.OnSharedPreferenceChangeListener#onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
     * 方法里的key基本类似乱码，只能通过 getAll() 方法获取变更的值
     */
    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        // Looks up with a null default so an absent entry can be told apart. A value that is found
        // but fails to decrypt gives null, not defValue.
        final String v = prefs.getString(encryptKey(key), null);

        if (v == null) {
            return defValue;
        }

        return decryptValue(v);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        // Each member is decrypted separately into a new set. Members that fail to decrypt all
        // become null and collapse into one element.
        final Set<String> v = prefs.getStringSet(encryptKey(key), null);

        if (v == null) {
            return defValues;
        }

        Set<String> decrypted = new HashSet<String>();

        for (String s : v) {
            decrypted.add(decryptValue(s));
        }

        return decrypted;
    }

    @Override
    public int getInt(String key, int defValue) {
        final String v = prefs.getString(encryptKey(key), null);

        if (v == null) {
            return defValue;
        }

        // If decryption gives null or text that is not an integer, parseInt throws.
        return Integer.parseInt(decryptValue(v));
    }

    @Override
    public long getLong(String key, long defValue) {
        final String v = prefs.getString(encryptKey(key), null);

        if (v == null) {
            return defValue;
        }

        return Long.parseLong(decryptValue(v));
    }

    @Override
    public float getFloat(String key, float defValue) {
        final String v = prefs.getString(encryptKey(key), null);

        if (v == null) {
            return defValue;
        }

        return Float.parseFloat(decryptValue(v));
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        final String v = prefs.getString(encryptKey(key), null);

        if (v == null) {
            return defValue;
        }

        // parseBoolean is true only for "true" in any letter case, so null or any other decrypted
        // text reads as false.
        return Boolean.parseBoolean(decryptValue(v));
    }

    @Override
    public boolean contains(String key) {
        // Checks for the encrypted form of the key.
        return prefs.contains(encryptKey(key));
    }

    @Override
    public SharedPreferences.Editor edit() {
        // Each call returns a fresh editor with its own pending changes.
        return newEditor();
    }

    public final EncryptedEditor newEditor() {
        return new EncryptedEditor(this);
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
