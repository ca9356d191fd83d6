/*
 * Editor handed out by EncryptedPrefs that writes to the owner's underlying SharedPreferences.
 * Every key, and every value of any type, passes through owner.encryptKey before it is stored.
 * Ints, longs, floats and booleans are first turned into text and stored as encrypted strings,
 * which the typed getters of EncryptedPrefs parse back. Changes wait in the delegate editor until
 * commit or apply.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

final class EncryptedEditor implements SharedPreferences.Editor {
    final EncryptedPrefs owner;
    private SharedPreferences.Editor delegate;

    EncryptedEditor(EncryptedPrefs owner) {
        this.owner = owner;
        // One underlying editor per instance; all puts and removes collect in it.
        this.delegate = owner.prefs.edit();
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        // putString("a", "b") stores encryptKey("b") under encryptKey("a"). Because encryption is
        // deterministic, a later put with the same key replaces the same entry.
        this.delegate.putString(this.owner.encryptKey(key), this.owner.encryptKey(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // Members are encrypted one by one into a new set. Equal inputs give equal ciphertext, so
        // they collapse into one entry.
        Set<String> encrypted = new HashSet<>();

        for (String v : values) {
            encrypted.add(this.owner.encryptKey(v));
        }

        this.delegate.putStringSet(this.owner.encryptKey(key), encrypted);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        // putInt("n", 5) stores the encrypted text of "5" as a string entry, so it must be read
        // back through EncryptedPrefs.getInt, which decrypts and parses it.
        this.delegate.putString(this.owner.encryptKey(key),
                this.owner.encryptKey(Integer.toString(value)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        this.delegate.putString(this.owner.encryptKey(key),
                this.owner.encryptKey(Long.toString(value)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        this.delegate.putString(this.owner.encryptKey(key),
                this.owner.encryptKey(Float.toString(value)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        this.delegate.putString(this.owner.encryptKey(key),
                this.owner.encryptKey(Boolean.toString(value)));
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // The key is encrypted the same way as on put, so the stored entry is matched.
        delegate.remove(this.owner.encryptKey(key));
        return this;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Clears every entry in the underlying file, including entries not written through this
        // class.
        delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return delegate.commit();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public final void apply() {
        // apply does not exist below Gingerbread, so a synchronous commit is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            delegate.apply();
        } else {
            commit();
        }
    }
}
