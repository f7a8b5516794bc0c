/*
 * Stores and reads the cast-beta switch as a boolean under key cast_beta, in the same preference
 * file that the other admin flags use.
 */
package app.settings.admin;

import app.util.SharedPrefHelper;

public final class CastBetaPrefsKt {
    public static final boolean setCastBeta(boolean enabled) {
        return SharedPrefHelper.setBoolean("PrefUtil$Preference", "cast_beta", enabled);
    }
    
    public static final boolean getCastBeta() {
        return SharedPrefHelper.getBoolean("PrefUtil$Preference", "cast_beta");
    }
}
