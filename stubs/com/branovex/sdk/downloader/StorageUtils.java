// Stand-in for the absent player SDK (not served by any registry here): storage checks for downloads.
package com.branovex.sdk.downloader;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    /** Whether the volume holding the folder (or its nearest existing parent) has free space left. */
    public static boolean isStorageAvailable(String folder) {
        File file = folder == null ? null : new File(folder);
        while (file != null && !file.exists()) {
            file = file.getParentFile();
        }
        return file != null && file.getUsableSpace() > 0;
    }
}
