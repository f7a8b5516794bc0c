/*
 * Keeps one Glide Key per package name in a static map shared by all callers, built from the
 * installed package's versionCode. obtain first reads the map, and on a miss builds an
 * ObjectSignature and stores it with putIfAbsent. Once a package is cached, later calls return
 * that same key.
 */
package signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.UUID;

import com.bumptech.glide.load.Key;

/**
 * Atomic cache of signatures for given application package strings.
 */
public final class AppVersionSignatures {
    public static final ConcurrentHashMap<String, Key> cache = new ConcurrentHashMap<>();

    /**
     * Returns a {@link Key signature} associated with the given {@link Context}, creating one if
     * necessary.
     */
    public static Key obtain(Context context) {
        String packageName = context.getPackageName();
        Key result = cache.get(packageName);
        if (result == null) {
            PackageInfo packageInfo = null;
            try {
                // Flags 0 request only basic package info, which is enough to read versionCode.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /* flags */);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            }

            // Example: versionCode 42 gives ObjectSignature("42"). If the lookup failed, a random
            // UUID is used instead. It is still cached, so the process keeps one key, but it
            // matches no key from an earlier run.
            String appVersion = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            result = new ObjectSignature(appVersion);
            // If two threads miss at the same time, both build keys but only the first stored one
            // is returned to either thread.
            Key currentResult = cache.putIfAbsent(packageName, result);
            if (currentResult != null) {
                result = currentResult;
            }
        }
        return result;
    }
}
