// Stand-in for the absent player SDK (not served by any registry here): the DRM licence loader callback.
// No licence server is reachable through the stand-in: requests are always failed via onError.
package com.branovex.android.player;

public final class DrmLicenseLoader {
    /** Receives the outcome of a licence request. */
    public interface Callback {
        void onError(Exception error);
    }

    private DrmLicenseLoader() {
    }
}
