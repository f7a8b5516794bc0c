/*
 * Hosts the screen for linking social login accounts. It binds the shared scrollable top-nav
 * layout, shows a back-arrow title bar and renders a Compose list fed by the view model's
 * snsItems. Connection state is reloaded on every resume, so the list refreshes after the user
 * returns from another screen. View model events drive navigation, where only BACK pops the stack,
 * and error toasts. In the options menu, home pops this screen and close finishes the whole
 * activity.
 */
package com.lorsatra.wplay.ui.setting.account.sns

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.binding2.ScrollableTopNavBinding
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.setting.account.sns.Hilt_SettingSnsFragment
import dagger.hilt.android.AndroidEntryPoint
import app.event.EventObserver
import app.settings.SettingsMenuItem
import app.theme.MaltTheme

@AndroidEntryPoint
class SettingSnsFragment : Hilt_SettingSnsFragment(R.layout.fragment_setting_sns) {

    private val viewModelDelegate = viewModels<SettingSnsViewModel>()
    /**
     * Non-null only between onViewCreated and onDestroyView. It is cleared there so the fragment
     * holds no reference to a destroyed view hierarchy.
     */
    private var binding: ScrollableTopNavBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the framework never calls onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.top_nav_close_menu, menu)

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> findNavController().popBackStack()
            // Close ends the whole hosting activity, not just this fragment, unlike the home arrow
            // above.
            R.id.menu_close -> requireActivity().finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first creation, so changes made elsewhere show up
        // when the screen comes back.
        viewModelDelegate.value.loadConnectedSnsInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ScrollableTopNavBinding.bind(view)

        (requireActivity() as? AppCompatActivity)?.let {
            binding!!.topNavigationView.setupActionBar(it)
            // Clears the action bar's own title so that only the top nav view's title state is
            // shown.
            it.supportActionBar?.setTitle(null)
        }
        binding!!.topNavigationView.setState(TitleUpTopBarCopy(getString(R.string.all_sns_notification_title), UpButton.BACK_ARROW))

        binding!!.composeView.setContent {
            // The empty initial list lets the content compose before the first load finishes.
            val snsItems by viewModelDelegate.value.snsItems.observeAsState(initial = emptyList())
            MaltTheme {
                SettingSnsContent(
                    snsItems = snsItems,
                    viewModel = viewModelDelegate.value,
                )
            }
        }

        viewModelDelegate.apply {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed,
            // even while the fragment lives on. Item types other than BACK are ignored here.
            value.settingItemTypeClickAction.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        SettingsMenuItem.BACK -> {
                            findNavController().popBackStack()
                        }
                        else -> {}
                    }
                },
            )

            value.errorToast.observe(
                viewLifecycleOwner,
                EventObserver {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                },
            )
        }
    }
}
