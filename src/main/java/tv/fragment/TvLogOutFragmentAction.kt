package tv.fragment

import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment

internal class TvLogOutFragmentAction(
    private val fragment: TvLogOutFragment,
    private val action: Int,
) : () -> Unit {
    // 0 logs out; any other value closes the hosting activity
    override fun invoke() {
        when (action) {
            // Logging out goes through the view model, not the activity.
            0 -> fragment.viewModel.logout()
            else -> fragment.requireActivity().finish()
        }
    }
}
