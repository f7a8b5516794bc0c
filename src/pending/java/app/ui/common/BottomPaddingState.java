/*
 * Holds one process-wide bottom padding value as LiveData. Any thread can post a value, and
 * observers of getLiveData receive it on the main thread.
 */
package app.ui.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class BottomPaddingState {
    public static final int $stable;
    public static final BottomPaddingState INSTANCE = new BottomPaddingState();
    public static final MutableLiveData<Integer> bottomPaddingLiveData = new MutableLiveData<>();

    public static final void postBottomPaddingValue(int value) {
        MutableLiveData<Integer> mutableLiveData = bottomPaddingLiveData;
        // postValue hands the update to the main thread; if several posts arrive before it runs,
        // only the last one is delivered.
        mutableLiveData.postValue(Integer.valueOf(value));
    }

    public static final LiveData<Integer> getLiveData() {
        MutableLiveData<Integer> mutableLiveData = bottomPaddingLiveData;
        return mutableLiveData;
    }

    static {
        $stable = 8;
    }

    public static void getLiveData$annotations() {
    }
}
