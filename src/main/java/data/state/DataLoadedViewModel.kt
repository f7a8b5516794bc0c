/*
 * Keeps a loaded flag in SavedStateHandle under the "loaded" key and exposes it as LiveData that
 * follows every write.
 */
package data.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

class DataLoadedViewModel(private val savedStateHandle: SavedStateHandle) : DataLoadable {
    companion object {
        const val LOADED = "loaded"
    }

    /**
     * Writing the key through the handle in dataLoaded updates this same LiveData instance.
     */
    private val loadedLiveData = savedStateHandle.getLiveData<Boolean>(LOADED)

    override fun dataLoaded(loaded: Boolean) {
        savedStateHandle[LOADED] = loaded
    }

    override fun getDataLoaded(): LiveData<Boolean> {
        return loadedLiveData
    }
}
