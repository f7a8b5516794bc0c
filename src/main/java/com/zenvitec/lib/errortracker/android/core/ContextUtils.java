package com.zenvitec.lib.errortracker.android.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

public class ContextUtils {
    private ContextUtils() {}

    /** Retrieves the package info of the context's package, or null if it cannot be read. */
    public static PackageInfo getPackageInfo2(Context context, final ILogger logger) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            logger.log(SentryLevel.ERROR, "Error getting package info.", e);
        }
        return null;
    }

    /** Retrieve the version code using the deprecated {@link PackageInfo#versionCode} API. */
    @SuppressWarnings("deprecation")
    private static String getLegacyVersionCode(PackageInfo packageInfo) {
        return Integer.toString(packageInfo.versionCode);
    }

    /**
     * The packageInfo must be non-null; pass the result of getPackageInfo2 only after checking it.
     */
    public static String getVersionCode(PackageInfo packageInfo) {
        // From API 28 the long value includes the major version bits, so the same package can give
        // a larger string than on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // use the new API
            return Long.toString(packageInfo.getLongVersionCode());
        } else {
            return getLegacyVersionCode(packageInfo);
        }
    }
}
