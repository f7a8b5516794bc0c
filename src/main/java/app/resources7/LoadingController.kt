/*
 * Keeps a loading flag in LiveData that is null until first set. show and hide use setValue, so
 * they must run on the main thread.
 */
package app.resources7

import androidx.lifecycle.MutableLiveData

class LoadingController : LoadingIndicator {
    private val loading = MutableLiveData<Boolean>()

    override fun isLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override fun hideLoading() {
        isLoading().value = false
    }

    override fun showLoading() {
        isLoading().value = true
    }
}
