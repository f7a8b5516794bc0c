/*
 * Classifies the device's active connection and gathers connection details for analytics. It uses
 * ConnectivityManager capabilities on API 23 and later, and the older NetworkInfo type codes
 * before that. getNetworkStatus yields one of the four TYPE_ strings, and
 * getNetworkStatusForAnalytics builds on that result to decide which extra keys to collect.
 * isOnline and isMobileNetwork answer narrower yes-or-no questions with the same version split,
 * and every method looks services up from the application context on each call.
 */
package app.network3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

public class NetworkStatusUtil {
    /**
     * getNetworkStatus returns these fixed strings, and getNetworkStatusForAnalytics compares
     * against them, so changing one changes which details it collects.
     */
    public static final String TYPE_CELLULAR = "cellular";
    public static final String TYPE_ETHERNET = "ethernet";
    public static final String TYPE_OFFLINE = "offline";
    public static final String TYPE_WIFI = "wifi";

    /**
     * Returns offline whenever it finds no service, no active network, no capabilities or no
     * recognised transport.
     */
    public static String getNetworkStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (cm == null) {
            return TYPE_OFFLINE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cm.getActiveNetwork() != null) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (caps != null) {
                    // The checks run in the order wifi, cellular, ethernet, so a network reporting
                    // more than one of these transports is labelled by the first match.
                    if (caps.hasTransport(1)) {
                        return TYPE_WIFI;
                    }
                    if (caps.hasTransport(0)) {
                        return TYPE_CELLULAR;
                    }
                    if (caps.hasTransport(3)) {
                        return TYPE_ETHERNET;
                    }
                }
            }
        } else if (cm.getActiveNetworkInfo() != null) {
            // Before API 23 the legacy NetworkInfo type code picks the label, with the same order
            // and the same fallback to offline.
            if (cm.getActiveNetworkInfo().getType() == 1) {
                return TYPE_WIFI;
            }
            if (cm.getActiveNetworkInfo().getType() == 0) {
                return TYPE_CELLULAR;
            }
            if (cm.getActiveNetworkInfo().getType() == 9) {
                return TYPE_ETHERNET;
            }
        }
        return TYPE_OFFLINE;
    }

    /**
     * Always includes network_status. Every other key appears only when its service and data are
     * available, so consumers must treat each one as optional. Numbers are stored as decimal
     * strings.
     */
    public static Map<String, String> getNetworkStatusForAnalytics(Context context) {
        Map<String, String> analyticsMap = new HashMap<>();
        String status = getNetworkStatus(context);
        analyticsMap.put("network_status", status);
        boolean isCellular = status.equals(TYPE_CELLULAR);
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (isCellular) {
            TelephonyManager mTelephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
            if (mTelephonyManager != null) {
                analyticsMap.put("network_operator", mTelephonyManager.getNetworkOperatorName());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    SignalStrength signalStrength = mTelephonyManager.getSignalStrength();
                    if (signalStrength != null) {
                        analyticsMap.put("signal_strength", "" + signalStrength.getLevel());
                    }
                }
                if (!(cm == null || cm.getActiveNetworkInfo() == null)) {
                    analyticsMap.put("cellular_type", cm.getActiveNetworkInfo().getSubtypeName());
                }
            }
        } else if (status.equals(TYPE_WIFI)) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    // Sorts the RSSI into five levels from 0 to 4, matching the small integer
                    // scale of the cellular level. For example, a strong signal near -50 dBm lands
                    // in the top level, 4.
                    analyticsMap.put("signal_strength", "" + WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5));
                }
            }
        }
        // Bandwidth is added for any status, including offline when capabilities exist without a
        // recognised transport. Before API 23 it is left out.
        if (!(cm == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    analyticsMap.put("link_downstream_bandwidth_kbps", "" + networkCapabilities.getLinkDownstreamBandwidthKbps());
                }
            }
        }
        return analyticsMap;
    }

    /**
     * On API 23 and later, any active network with capabilities counts as online, with no check
     * that it is validated. Earlier versions require isConnected().
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (cm == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null || cm.getNetworkCapabilities(network) == null) {
                return false;
            }
            return true;
        } else if (cm.getActiveNetworkInfo() == null || !cm.getActiveNetworkInfo().isConnected()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when the active network carries the transport code that getNetworkStatus treats as
     * cellular. A network that also has wifi still counts as mobile here, even though
     * getNetworkStatus would label it wifi.
     */
    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps == null || !caps.hasTransport(0)) {
                return false;
            }
            return true;
        } else if (cm.getActiveNetworkInfo() == null) {
            return false;
        } else {
            if (cm.getActiveNetworkInfo().getType() != 0) {
                return false;
            }
            return true;
        }
    }
}
