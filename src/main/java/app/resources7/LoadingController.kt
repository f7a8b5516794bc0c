package app.resources7

import androidx.lifecycle.MutableLiveData as N_2

class LoadingController : LoadingIndicator {
    private val loading = N_2<Boolean>()

    /**
     * Exposes the same holder on every call, so observers see each show and hide.
     */
    override fun isLoading(): N_2<Boolean> {
        return loading
    }

    override fun hideLoading() {
        // Setting value directly requires the main thread.
        isLoading().value = false
    }

    override fun showLoading() {
        isLoading().value = true
    }
}
