/*
 * Wraps the default shared preferences with typed getters and setters. Every write opens its own
 * editor and applies it, so readers see the new value at once while the disk write finishes in the
 * background.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings and small stored values, kept in the default shared preferences so that the
 * settings screen and the code read the same store.
 */
public class AppPreferences {

    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The stored string, or null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        // defaultValue comes back only when the key is absent; a key stored under another type
        // makes the platform throw ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
