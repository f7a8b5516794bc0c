/*
 * Lists four kinds of personal content list, each bundling a title string, an API path, and the
 * image and text resources shown when the list is empty.
 */
package com.lorsatra.wplay.model;

import com.lorsatra.wplay.R;

public enum MyContentsType {
    WATCHINGS(R.string.watching, "users/me/watchings", R.drawable.img_circle_play, R.string.no_watching),
    WISHES(R.string.wish, "users/me/wishes", R.drawable.img_circle_heart, R.string.no_wishes),
    WATCHED(R.string.watched, "users/me/watched", R.drawable.img_circle_check, R.string.no_watched),
    /**
     * DOWNLOAD is the only entry with an empty API path; callers that build requests from
     * getApiPath must handle it separately.
     */
    DOWNLOAD(R.string.download, "", R.drawable.img_circle_download, R.string.no_downloaded_contents),;

    private final int mTitleRes;
    private final String mApiPath;
    private final int mEmptyViewDrawableRes;
    private final int mEmptyViewTextRes;

    MyContentsType(int titleRes, String apiPath, int emptyViewDrawableRes, int emptyViewTextRes) {
        mTitleRes = titleRes;
        mApiPath = apiPath;
        mEmptyViewDrawableRes = emptyViewDrawableRes;
        mEmptyViewTextRes = emptyViewTextRes;
    }

    public String getApiPath() {
        return mApiPath;
    }

    public int getEmptyViewDrawableRes() {
        return mEmptyViewDrawableRes;
    }

    public int getEmptyViewTextRes() {
        return mEmptyViewTextRes;
    }

    public int getTitleRes() {
        return mTitleRes;
    }
}
