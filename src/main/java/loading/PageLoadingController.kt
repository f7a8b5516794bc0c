package loading

import androidx.fragment.app.Fragment
import ui.flow.setLoading

/**
 * Shows the activity's loading overlay while a fragment's page data is not loaded yet and removes
 * it once loaded; does nothing while the fragment is detached.
 */
class PageLoadingController(private val fragment: Fragment) {
    fun dataLoaded(loaded: Boolean) {
        fragment.activity?.setLoading(!loaded)
    }
}
