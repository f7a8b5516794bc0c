/*
 * Static facade over one DeviceRepository, taken lazily from the Hilt early entry point and kept
 * in a static field so that every device check after the first reuses it. Overloads without a
 * context use the application context from WPlayApplication.
 */
package com.lorsatra.wplay.helpers;

import android.content.Context;

import com.lorsatra.wplay.WPlayApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import app.device2.DeviceModule;
import device.DeviceRepository;

import dagger.hilt.android.EarlyEntryPoints;

public class DeviceHelper {
    public static DeviceRepository deviceRepository;

    public static DeviceRepository getDeviceRepository(final Context context) {
        // The repository is fetched only while the field is null; once it is set, the context
        // passed to later calls is ignored.
        if (deviceRepository == null) {
            deviceRepository = EarlyEntryPoints.get(context, DeviceModule.DeviceRepositoryEntryPoint.class).getDeviceRepository();
        }
        return deviceRepository;
    }

    public static String getDeviceName() {
        return getDeviceRepository(WPlayApplication.getContext()).getDeviceName();
    }

    public static boolean isAmazon(final Context context) { return getDeviceRepository(context).isAmazon(); }

    public static boolean isAmazonTv(final Context context) { return getDeviceRepository(context).isAmazonTv(); }

    public static boolean isDeviceThisManufacturer(String manufacturer) {
        return getDeviceRepository(WPlayApplication.getContext()).isDeviceThisManufacturer(manufacturer);
    }

    public static boolean isKrizer() {
        return getDeviceRepository(WPlayApplication.getContext()).isKrizer();
    }

    public static boolean isNewDraverix() {
        return getDeviceRepository(WPlayApplication.getContext()).isNewDraverix();
    }

    public static boolean isOldDraverix() {
        return getDeviceRepository(WPlayApplication.getContext()).isOldDraverix();
    }

    public static boolean isDraverix() {
        return getDeviceRepository(WPlayApplication.getContext()).isDraverix();
    }

    /**
     * Runs the same check as the context overload, using the application context.
     */
    public static boolean isTelevision() {
        return isTelevision(WPlayApplication.getContext());
    }

    /**
     * Asks Google Play services directly rather than the repository; any status other than
     * SUCCESS, such as a missing or outdated install, yields false.
     */
    public static boolean supportsGooglePlay(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isTelevision(final Context context) {
        return getDeviceRepository(context).isTelevision();
    }

}
