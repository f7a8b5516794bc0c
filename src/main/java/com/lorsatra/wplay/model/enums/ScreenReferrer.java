/*
 * Each constant carries a fixed label that toString returns instead of its name, so DOWNLOAD_LIMIT
 * prints as "download_popup".
 */
package com.lorsatra.wplay.model.enums;

public enum ScreenReferrer {
    BANNER_SNACKBAR("banner"),
    SETTING("setting"),
    DOWNLOAD_LIMIT("download_popup"),
    BEFORE_WATCH("before_watch_popup"),
    DETAIL("ContentDetail");

    final String name;

    private ScreenReferrer(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
