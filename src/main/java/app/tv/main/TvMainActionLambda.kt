/*
 * A no-argument callback whose type picks the action: 0 opens the search screen, 1 opens the group
 * members screen, and any other value finishes the host activity.
 */
package app.tv.main

import app.navigation.TvScreen
import app.navigation3.NavigationRequest
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment

class TvMainActionLambda(
    private val fragment: TvMainFragment,
    private val type: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when (type) {
            0 -> {
                NavigationRequest.with(fragment.requireContext(), TvScreen.SEARCH).start()
            }

            1 -> {
                NavigationRequest.with(fragment.requireContext(), TvScreen.GROUP_MEMBERS).start()
            }

            else -> fragment.requireActivity().finish()
        }
    }
}
