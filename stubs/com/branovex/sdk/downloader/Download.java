// Stand-in for the absent player SDK (not served by any registry here): one download, as the download storage keeps it.
package com.branovex.sdk.downloader;

public class Download {
    private final String id;
    private final String localBaseFolder;
    private int state;

    public Download(String id, String localBaseFolder, int state) {
        this.id = id;
        this.localBaseFolder = localBaseFolder;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    /** The folder the download's files are written to. */
    public String getLocalBaseFolder() {
        return localBaseFolder;
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
    }
}
