package app.ui.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Process-wide holder for a bottom padding value shared through LiveData.
 * The object form its Kotlin callers read as BottomPaddingState.liveData; Java callers keep the
 * static getLiveData/postBottomPaddingValue of the decompiled form waiting in pending.
 */
object BottomPaddingState {
    @JvmField
    val bottomPaddingLiveData = MutableLiveData<Int>()

    // postValue is usable from any thread; only the latest posted value reaches observers.
    @JvmStatic
    fun postBottomPaddingValue(value: Int) {
        bottomPaddingLiveData.postValue(value)
    }

    @JvmStatic
    val liveData: LiveData<Int>
        get() = bottomPaddingLiveData
}
