/*
 * Wraps the private preferences file named SPUtil with boolean get and put. Each getInstance call
 * makes a new wrapper over the same file, and getPreferences returns the wrapper itself.
 */
package com.leoandroid.tool.toolsbox.largeread.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtil {
    private final SharedPreferences preferences;

    private SPUtil(Context context) {
        preferences = context.getSharedPreferences("SPUtil", Context.MODE_PRIVATE);
    }

    public static SPUtil getInstance(Context context) {
        return new SPUtil(context);
    }

    public SPUtil getPreferences() {
        return this;
    }

    public void putBoolean(String key, boolean value) {
        // commit writes synchronously, so an immediate read sees the value.
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
