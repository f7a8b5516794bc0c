/*
 * Runs one of two actions on a library home fragment, chosen by kind: kind 0 switches the visible
 * tab page, and any other kind toggles loading feedback. The input must match the kind, a tab type
 * for 0 and a Boolean otherwise, or the cast throws ClassCastException.
 */
package app.inject

import androidx.core.view.isVisible
import app.download3.DownloadFragment
import app.rating.view.RatingPagerFragment
import com.lorsatra.wplay.ui.library.LibraryHomeFragment
import com.lorsatra.wplay.ui.library.LibraryHomeFragment2
import com.lorsatra.wplay.ui.library.tab.LibraryHomeTabType
import hilt.LibraryFragment
import ui.flow.hideLoading
import ui.flow.showLoading

class LibraryHomeCallback(private val fragment: LibraryHomeFragment, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                val item = input as LibraryHomeTabType
                val transaction = fragment.childFragmentManager.beginTransaction()
                val domainType = fragment.getDomainType(item)
                // Pages are tagged with their domain type, so a tab opened before is shown again
                // instead of being added twice.
                val loadedFragment = fragment.childFragmentManager.findFragmentByTag(domainType)
                if (loadedFragment != null) {
                    transaction.show(loadedFragment)
                } else {
                    // Signed-out users get a LibraryHomeFragment2 page for any tab. The when is
                    // used as a value, so a new tab type needs a branch here.
                    val newFragment = if (fragment.libraryViewModel.isLoggedIn) {
                        when (item) {
                            LibraryHomeTabType.LIBRARY -> LibraryFragment()
                            LibraryHomeTabType.DOWNLOAD -> DownloadFragment()
                            LibraryHomeTabType.RATE -> RatingPagerFragment()
                        }
                    } else {
                        LibraryHomeFragment2.newInstance(item)
                    }
                    transaction.add(fragment.binding!!.libraryPageContainer.id, newFragment, domainType)
                }
                transaction.commit()
            }
            else -> {
                // True hides the loading indicator and shows the page container; false does the
                // reverse. Both kinds need binding set, or the !! throws.
                val isCellLoaded = input as Boolean
                if (isCellLoaded) {
                    fragment.activity?.hideLoading()
                } else {
                    fragment.activity?.showLoading()
                }
                fragment.binding!!.libraryPageContainer.isVisible = isCellLoaded
            }
        }
    }
}
