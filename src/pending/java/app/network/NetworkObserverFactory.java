/*
 * Picks a NetworkStateObserver for a context. It returns a ConnectivityManager-backed observer
 * when that service exists and ACCESS_NETWORK_STATE is granted, and otherwise a no-op one. The
 * no-op observer is also the fallback when construction throws, so every path returns a new
 * non-null observer.
 */
package app.network;

import coil.util.Logger;
import support.Logs;
import support.Permissions;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkObserverFactory {
    public static final NetworkStateObserver NetworkObserver(Context context, NetworkStateObserver.ConnectivityListener connectivityListener, Logger logger) {
        ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager == null || !Permissions.isPermissionGranted(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // A null logger suppresses logging on both failure paths; only this path checks the
            // logger's level.
            if (logger != null && logger.getLevel() <= 5) {
                logger.log("NetworkObserver", 5, "Unable to register network observer.", null);
            }
            return new NoopNetworkStateObserver();
        }
        try {
            return new ConnectivityNetworkStateObserver(connectivityManager, connectivityListener);
        } catch (Exception e) {
            if (logger != null) {
                Logs.log(logger, "NetworkObserver", new RuntimeException("Failed to register network observer.", e));
            }
            return new NoopNetworkStateObserver();
        }
    }
}
