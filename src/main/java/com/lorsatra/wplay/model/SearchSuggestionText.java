/*
 * Search suggestion entry holding its text, whether it came from local storage, and a title flag;
 * the Gson names map the fields to JSON keys.
 */
package com.lorsatra.wplay.model;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestionText {
    @SerializedName("text")
    private final String mText;
    @SerializedName("from_local")
    private final boolean mIsFromLocal;
    @SerializedName("is_title")
    private boolean mHasTitle;

    /**
     * mHasTitle is left at its default of false with this constructor.
     */
    public SearchSuggestionText(String text, boolean isFromLocal) {
        mText = text;
        mIsFromLocal = isFromLocal;
    }

    public SearchSuggestionText(String text, boolean isFromLocal, boolean hasTitle) {
        mText = text;
        mIsFromLocal = isFromLocal;
        mHasTitle = hasTitle;
    }

    public String getText() {
        return mText;
    }

    public boolean hasTitle() {
        return mHasTitle;
    }

    public boolean isFromLocal() {
        return mIsFromLocal;
    }

    /**
     * Returning the raw text lets adapters that render objects through toString show the
     * suggestion directly; a null text gives null here.
     */
    @Override
    public String toString() {
        return getText();
    }
}
