/*
 * Reads and writes single values in the app's default SharedPreferences, and the type of the
 * default or value argument picks which overload runs. Setters use apply, so a change shows in
 * memory at once while the disk write finishes in the background. The float, int and String
 * getters catch any exception, such as a key stored under another type, and return the default;
 * the long and Boolean getters let it propagate.
 */
package com.fendalio.tutsdic.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

public class Shared {
    /**
     * An int literal default selects the int overload instead, so pass a float such as 0f to read
     * a float value.
     */
    public static float getSharedPref(Context ctx, String key, float defaultValue) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
            return sharedPreferences.getFloat(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The value is stored as an int, so it must be read back with the int getter; the float getter
     * would hit ClassCastException and return its default.
     */
    public static void setSharedPref(Context ctx, String key, int value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getSharedPref(Context ctx, String key, int defaultValue) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
            return sharedPreferences.getInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * A primitive long such as 0L widens to float and selects the float overload before boxing is
     * tried, so this overload is reached only with a Long object; a null default throws on
     * unboxing.
     */
    public static long getSharedPref(Context ctx, String key, Long defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sharedPreferences.getLong(key, defaultValue);
    }

    @NonNull
    public static Boolean getSharedPref(Context ctx, String key, Boolean defaultValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static void setSharedPref(Context ctx, String key, float value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static String getSharedPref(Context ctx, String key, String defaultValue) {
        try {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
            return sharedPreferences.getString(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static void setSharedPref(Context ctx, String key, boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The long getter's overload rule applies here too: a primitive long goes to the float setter,
     * and a null Long throws on unboxing.
     */
    public static void setSharedPref(Context ctx, String key, Long value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Passing null as the value makes putString remove the key.
     */
    public static void setSharedPref(Context ctx, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


}
