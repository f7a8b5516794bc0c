/*
 * Immutable value holding a rating count, a maximum progress value and a message string.
 */
package com.lorsatra.wplay.model;

import android.content.Context;

public class RatingPhase {
    private final int mRatingCount;
    private final String mMessage;
    private final int mMaxProgressValue;

    public RatingPhase(Context context, int ratingCount, int maxProgressValue, int messageRes) {
        // The message resource is resolved once here, so the object holds no reference to the
        // Context afterwards.
        this(ratingCount, maxProgressValue, context.getString(messageRes));
    }

    public RatingPhase(int ratingCount, int maxProgressValue, String message) {
        mRatingCount = ratingCount;
        mMessage = message;
        mMaxProgressValue = maxProgressValue;
    }

    public int getMaxProgressValue() {
        return mMaxProgressValue;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getRatingCount() {
        return mRatingCount;
    }
}
