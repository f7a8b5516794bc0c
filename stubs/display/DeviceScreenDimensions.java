// Stand-in for the absent player SDK (not served by any registry here): screen dimension workarounds.
package display;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DeviceScreenDimensions {
    /** Manufacturer and model pairs that fall back to the legacy screen dimensions. */
    public static final List<Pair<String, String>> LEGACY_SCREEN_DIMENSIONS = new CopyOnWriteArrayList<Pair<String, String>>();

    private DeviceScreenDimensions() {
    }
}
