package com.zenvitec.selberen.benefit.core.io;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * DataStore on SharedPreferences, one file per app id. Strings, booleans and numbers are stored
 * as themselves, any other value as JSON.
 */
public class PreferenceStore implements DataStore {
    private static final String PREFERENCE_NAME_PREFIX = "selberen-benefit-";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public PreferenceStore(@NonNull Context context, @NonNull String appId) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME_PREFIX + appId, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull String key, Class<T> type) {
        if (!preferences.contains(key) || type == null) {
            return null;
        }
        try {
            if (type == String.class) {
                return (T) preferences.getString(key, null);
            } else if (type == Boolean.class || type == boolean.class) {
                return (T) Boolean.valueOf(preferences.getBoolean(key, false));
            } else if (type == Integer.class || type == int.class) {
                return (T) Integer.valueOf(preferences.getInt(key, 0));
            } else if (type == Long.class || type == long.class) {
                return (T) Long.valueOf(preferences.getLong(key, 0L));
            } else if (type == Float.class || type == float.class) {
                return (T) Float.valueOf(preferences.getFloat(key, 0f));
            }
            return gson.fromJson(preferences.getString(key, null), type);
        } catch (RuntimeException e) {
            // A value stored under another type reads as missing.
            return null;
        }
    }

    @Override
    public <T> void set(@NonNull String key, @Nullable T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    @Override
    public void delete(@NonNull String key) {
        preferences.edit().remove(key).apply();
    }

    @Nullable
    @Override
    public String getString(@NonNull String key) {
        return get(key, String.class);
    }

    @Override
    public void putString(@NonNull String key, @Nullable String value) {
        set(key, value);
    }
}
