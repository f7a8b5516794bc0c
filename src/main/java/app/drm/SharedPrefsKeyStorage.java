/*
 * KeyStorage backed by one SharedPreferences file. Each record is stored as a Base64 string under
 * its id, and every entry in the file counts as a record.
 */
package app.drm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

/**
 * A KeyStorage that uses {@link android.content.SharedPreferences} as its storage.
 */
public class SharedPrefsKeyStorage extends KeyStorage {
    public final static String DEFAULT_PREF_NAME = "branovex.offline.keys";

    public final SharedPreferences prefs;

    public SharedPrefsKeyStorage(final SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SharedPrefsKeyStorage(final Context context) {
        this(context, DEFAULT_PREF_NAME);
    }

    public SharedPrefsKeyStorage(final Context context, String prefs) {
        this(context.getSharedPreferences(prefs, Context.MODE_PRIVATE));
    }

    //region (Required overrides)
    @Override
    public final void putRaw(String id, byte[] value) {
        // Preferences hold strings, so bytes are Base64-encoded without line breaks. apply writes
        // to disk in the background.
        prefs.edit().putString(id, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
    }

    @Override
    public final HashMap drainAll() {
        // The contents are read before clearing, so the returned map holds everything the file
        // had, and the file ends up empty.
        final HashMap ret = readAllRaw();
        prefs.edit().clear().apply();
        return ret;
    }

    @Override
    public final boolean removeKey(String id) {
        // The contains check supplies the boolean result, returning false for an unknown id
        // without writing anything.
        if (prefs.contains(id)) {
            prefs.edit().remove(id).apply();
            return true;
        }
        return false;
    }

    @Override
    public final HashMap readAllRaw() {
        Map<String, ?> all = prefs.getAll();
        HashMap ret = new HashMap(all.size());
        for (String key: all.keySet()) {
            // Assumes every value in the file is a String, and a value of another type throws
            // ClassCastException. Null values are skipped.
            String val = (String) all.get(key);
            if (val != null) {
                ret.put(key, Base64.decode(val, Base64.NO_WRAP));
            }
        }
        return ret;
    }

    @Override
    public final byte[] readRaw(String id) {
        String ret = prefs.getString(id, null);
        return ret != null ? Base64.decode(ret, Base64.NO_WRAP) : null;
    }

    @Override
    public int getLicenseKeysCount() {
        // Counts every entry in the preferences file, so it only equals the number of key records
        // while nothing else is stored there.
        return prefs.getAll().size();
    }
    //endregion
}
