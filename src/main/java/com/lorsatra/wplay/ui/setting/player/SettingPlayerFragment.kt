/*
 * Shows the player settings screen: a top bar with a back arrow and a close menu item, above a
 * Compose list of two switches and two rows that open other screens. The view model's two switch
 * LiveData values become Compose state and are passed down, and every switch change or row click
 * goes to the view model. The view model answers with a click event, which the fragment observes
 * for the lifetime of its view and turns into navigation to the quality or subtitle screen. Back
 * pops this screen, and close finishes the whole activity.
 */
package com.lorsatra.wplay.ui.setting.player

import app.analytics.TrackingEvent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import com.lorsatra.wplay.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import app.event.EventObserver
import app.playersettings.SettingPlayerFragmentBase
import app.theme.MaltTheme
import app.tracking.Analytics.sendEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.comment3.MaltTextCellCompose
import app.settings.SettingsMenuItem
import app.theme.ThemeAccessor

@AndroidEntryPoint
class SettingPlayerFragment : SettingPlayerFragmentBase(R.layout.frag_top_navigation_compose) {

    /**
     * Scoped to this fragment, so the loaded switch states persist while the fragment sits on the
     * back stack behind a sub screen, and go away once it is popped.
     */
    private val viewModel by viewModels<SettingPlayerViewModel>()

    /**
     * Set only between onViewCreated and onDestroyView, and nulled there because the fragment
     * outlives its view while it is on the back stack.
     */
    private var binding: FragTopNavigationComposeBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.option_menu_setting, menu)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The up arrow only pops this fragment, returning to the previous destination in the
            // same activity.
            findNavController().popBackStack()
            true
        }
        R.id.menu_close_setting ->{
            // Finishes the host activity, so every screen in it closes rather than just this one.
            requireActivity().finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the quality or subtitle screen sends the view
        // event again.
        sendEvent(TrackingEvent.VIEW_SETTING_PLAYER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragTopNavigationComposeBinding.bind(view).also {
            val activity = requireActivity()
            // Action bar setup is skipped when the host is not an AppCompatActivity. Clearing the
            // activity title leaves the visible title to the top bar state set just below.
            if (activity is AppCompatActivity) {
                it.topNavigationView.setupActionBar(activity)
                activity.supportActionBar?.title = null
            }
            it.topNavigationView.setState(
                TitleUpTopBarCopy(
                    getString(R.string.player_settings),
                    UpButton.BACK_ARROW
                )
            )
        }

        binding!!.composeView.setContent {
            // observeAsState(false) shows both switches off until the LiveData delivers a value,
            // and each later change recomposes the list.
            val autoEpisode by viewModel.checkedAutoEpisodeContinue.observeAsState(false)
            val autoSkip by viewModel.checkedAutoSkip.observeAsState(false)
            MaltTheme {
                // Arguments go in the order of the signature: autoSkip first, then autoEpisode.
                settingPlayerContent(listener = this, autoSkip, autoEpisode)
            }
        }

        // Bound to viewLifecycleOwner, so each new view registers its own observer and the old one
        // is removed along with its view.
        viewModel.settingItemTypeClickAction.observe(
            viewLifecycleOwner,
            EventObserver { handleSettingItemClick(it) }
        )
    }

    /**
     * The player settings: the two switches the view model keeps, then the rows that open the
     * video quality and subtitle screens. Every change goes to the view model, which toggles the
     * switches and reports the click back through settingItemTypeClickAction.
     */
    @Composable
    private fun settingPlayerContent(listener: SettingPlayerFragment, autoSkip: Boolean, autoEpisode: Boolean) {
        val viewModel = listener.viewModel
        Column(modifier = Modifier.fillMaxSize().background(ThemeAccessor.color.background)) {
            MaltTextCellCompose(
                label = AnnotatedString(stringResource(SettingsMenuItem.AUTO_EPISODE_CONTINUE.defaultTitleResId)),
                switchChecked = autoEpisode,
                onSwitchChange = { checked -> viewModel.onSwitchSettingItem(SettingsMenuItem.AUTO_EPISODE_CONTINUE, checked) },
            )
            MaltTextCellCompose(
                label = AnnotatedString(stringResource(SettingsMenuItem.AUTO_OPENING_SKIP.defaultTitleResId)),
                switchChecked = autoSkip,
                onSwitchChange = { checked -> viewModel.onSwitchSettingItem(SettingsMenuItem.AUTO_OPENING_SKIP, checked) },
            )
            MaltTextCellCompose(
                label = AnnotatedString(stringResource(SettingsMenuItem.VIDEO_STREAMING_QUALITY.defaultTitleResId)),
                modifier = Modifier.clickable { viewModel.onClickSettingItem(SettingsMenuItem.VIDEO_STREAMING_QUALITY) },
            )
            MaltTextCellCompose(
                label = AnnotatedString(stringResource(SettingsMenuItem.SUBTITLE_SIZE.defaultTitleResId)),
                modifier = Modifier.clickable { viewModel.onClickSettingItem(SettingsMenuItem.SUBTITLE_SIZE) },
            )
        }
    }

    /**
     * Opens the screen behind a clicked row; the switches need nothing here, the view model has
     * already toggled them.
     */
    private fun handleSettingItemClick(item: SettingsMenuItem) {
        when (item) {
            // The generated direction takes one argument, which is passed as null here.
            SettingsMenuItem.VIDEO_STREAMING_QUALITY -> findNavController().navigate(
                SettingPlayerFragmentDirections.actionSettingPlayerFragmentToVideoQualitySettingFragment(null)
            )
            SettingsMenuItem.SUBTITLE_SIZE -> findNavController().navigate(
                SettingPlayerFragmentDirections.actionSettingPlayerFragmentToSettingSubtitleHolderFragment()
            )
            else -> Unit
        }
    }
}
