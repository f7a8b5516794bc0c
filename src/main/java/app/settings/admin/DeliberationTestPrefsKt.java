/*
 * Stores and reads the deliberation-test switch as a boolean under key deliberation_test; both
 * calls return the helper's boolean result unchanged.
 */
package app.settings.admin;

import app.util.SharedPrefHelper;

public final class DeliberationTestPrefsKt {
    public static final boolean setDeliberationTest(boolean enabled) {
        return SharedPrefHelper.setBoolean("PrefUtil$Preference", "deliberation_test", enabled);
    }
    
    public static final boolean getDeliberationTest() {
        return SharedPrefHelper.getBoolean("PrefUtil$Preference", "deliberation_test");
    }
}
