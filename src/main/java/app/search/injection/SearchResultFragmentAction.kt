package app.search.injection

import com.lorsatra.wplay.ui.search.result.SearchResultFragment

// kind 0 supplies the host activity; any other kind closes the passcode input.
class SearchResultFragmentAction(
    private val fragment: SearchResultFragment,
    private val kind: Int,
) : Function0<Any> {

    /**
     * Kind 0 returns the activity and throws if the fragment is detached; other kinds return Unit
     * after their side effects.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity()
        else -> {
            // The passcode input is closed in the view model before the fragment is told.
            fragment.searchResultViewModel.closeInputPasscode()
            fragment.onPasscodeClosed()
            Unit
        }
    }
}
