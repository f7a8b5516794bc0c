/*
 * While the view lifecycle is at least STARTED, collects the view model's paging rows, logs each
 * value and submits it to the home adapter.
 */
package app.theater

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorsatra.theater.TheaterFragment
import kotlinx.coroutines.flow.collectLatest
import logging.Logger

suspend fun TheaterFragment.setupViewModelCoroutine() {
    this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // With collectLatest, a newer paging value cancels a submitData call that is still
        // suspended for the older one.
        this@setupViewModelCoroutine.viewModel.rows.collectLatest {
            Logger.d("$it")
            theaterHomeAdapter.submitData(it)
        }
    }
}
