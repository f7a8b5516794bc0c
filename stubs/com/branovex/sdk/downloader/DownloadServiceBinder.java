// Stand-in for the absent player SDK (not served by any registry here): the binder of the download service.
package com.branovex.sdk.downloader;

import android.app.Service;
import android.os.Binder;

public class DownloadServiceBinder extends Binder {
    private final Service service;

    public DownloadServiceBinder(Service service) {
        this.service = service;
    }
}
