// Stand-in for the BuzzRoulette game SDK (com.zenvitec.buzzroulette, not served here): the module's
// build constants, whose presence marks the module as bundled.
package com.zenvitec.buzzroulette;

public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.buzzroulette";
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
