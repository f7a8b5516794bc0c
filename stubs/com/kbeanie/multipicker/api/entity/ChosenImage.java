// Stand-in for com.kbeanie:multipicker (not served here): ChosenImage, one picked image file.
package com.kbeanie.multipicker.api.entity;

public class ChosenImage {
    private String originalPath;
    private String queryUri;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getQueryUri() {
        return queryUri;
    }

    public void setQueryUri(String queryUri) {
        this.queryUri = queryUri;
    }
}
