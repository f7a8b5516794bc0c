package app.theater

import com.lorsatra.theater.TheaterFragment

// Action 0 closes the passcode input; any other action yields the fragment's view model.
class ActionInvoker(
    private val theaterFragment: TheaterFragment,
    private val action: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (action) {
            // Returns Unit rather than the view model so callers can tell the two actions apart by
            // result.
            0 -> {
                theaterFragment.viewModel.closeInputPasscode()
                Unit
            }
            else -> theaterFragment.viewModel
        }
    }
}
