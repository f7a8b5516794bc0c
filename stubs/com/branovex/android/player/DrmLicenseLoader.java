// Stand-in for the absent player SDK (not served by any registry here): DrmLicenseLoader, which holds only
// Callback, the interface a DRM download's licence request answers through. The stand-in loads no licence:
// DownloadManager.startDrmDownload refuses each request by calling the callback's onError.
package com.branovex.android.player;

public final class DrmLicenseLoader {
    /** Receives the outcome of a licence request. */
    public interface Callback {
        void onError(Exception error);
    }

    private DrmLicenseLoader() {
    }
}
