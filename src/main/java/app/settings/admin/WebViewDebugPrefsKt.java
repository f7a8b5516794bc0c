/*
 * Stores and reads the web-view debug switch as a boolean, in the same preference file as the
 * other admin flags but under its own key string.
 */
package app.settings.admin;

import app.util.SharedPrefHelper;

public final class WebViewDebugPrefsKt {

    public static final boolean _access$setWebViewDebug(boolean enabled) {
        return SharedPrefHelper.setBoolean("PrefUtil$Preference", "dnpqqbelqjrld", enabled);
    }
    
    public static final boolean getWebViewDebug() {
        return SharedPrefHelper.getBoolean("PrefUtil$Preference", "dnpqqbelqjrld");
    }
}
