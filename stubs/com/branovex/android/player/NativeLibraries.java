// Stand-in for the absent player SDK (not served by any registry here): the native libraries PlayerSDK loads.
package com.branovex.android.player;

import java.util.ArrayList;
import java.util.List;

public final class NativeLibraries {
    /** The native libraries are always used, so PlayerSDK always validates the licence. */
    public static final boolean ENABLED = true;

    private static final List<String> names = new ArrayList<String>();

    private NativeLibraries() {
    }

    /** Adds a library name to load; a name is kept once. */
    public static synchronized void register(String name) {
        if (!names.contains(name)) {
            names.add(name);
        }
    }

    /** Loads the registered libraries in order; a missing library throws UnsatisfiedLinkError. */
    public static synchronized void load() {
        if (ENABLED) {
            for (String name : names) {
                System.loadLibrary(name);
            }
        }
    }
}
