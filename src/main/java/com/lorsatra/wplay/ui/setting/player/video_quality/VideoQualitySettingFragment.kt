/*
 * Shows the video quality setting as Compose content inside a view-based layout with a top bar,
 * and decides where back goes based on whether a pending watch action was passed in. The companion
 * opens the settings activity with this screen's arguments. onViewCreated binds the layout, sets
 * up the bar, renders the quality from the view model's state flow and registers a back callback.
 * A tap on a row goes to the view model, and the new selection appears only when the observed
 * setting emits again.
 */
package com.lorsatra.wplay.ui.setting.player.video_quality

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.appbar.TitleUpTopBarCopy
import app.navigation.appbar.UpButton
import app.setting.videoquality.VideoQualitySettingFragmentBase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.ui.setting.SettingActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import app.settings.SelectableStringItem
import app.settings.SettingDescription
import app.theme.MaltTheme
import app.theme.ThemeAccessor

@AndroidEntryPoint
class VideoQualitySettingFragment : VideoQualitySettingFragmentBase(R.layout.frag_top_navigation_compose) {

    val TAG: String
        get() = "SettingVideoQuality"

    /**
     * Scoped to this fragment by the viewModels delegate, so the state survives configuration
     * changes but not leaving the fragment.
     */
    val viewModel: VideoQualitySettingViewModel by viewModels()

    /**
     * Assigned in onViewCreated and removed in onDestroyView; because it is lateinit, reading it
     * before onViewCreated throws.
     */
    private lateinit var callback: OnBackPressedCallback
    val args: VideoQualitySettingFragmentArgs by navArgs()
    /**
     * Non-null only between onViewCreated and onDestroyView, so the binding does not outlive the
     * view.
     */
    private var binding: FragTopNavigationComposeBinding? = null

    companion object {
        /**
         * Opens the settings screen for a result (request code 5000, as the main screen opens the
         * settings) and hands the pending watch action to the fragment as its navigation arguments;
         * back returns the action to [activity].
         */
        fun startWithPendingAction(activity: Activity, action: PendingAction.Watch) {
            val intent = Intent(activity, SettingActivity::class.java).apply {
                // Navigation graph resource of the video quality setting screen
                putExtra(
                    "DESTINATION_ID",
                    2131820576
                )
                // These arguments carry the action that args.pendingAction later reads.
                putExtra(
                    "FRAGMENT_ARGS",
                    VideoQualitySettingFragmentArgs.Builder(action).build().toBundle()
                )
            }

            // The result set by the back callback reaches the caller's onActivityResult under this
            // code.
            activity.startActivityForResult(intent, 5000)
        }
    }

    @Composable
    fun RenderContent(videoQualityType: VideoQualityType) {
        MaltTheme() {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(ThemeAccessor.color.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                SelectableStringItem(
                    stringResource(R.string.setting_video_quality_high),
                    videoQualityType,
                    VideoQualityType.HIGH,
                    { viewModel.setVideoQuality(it) },
                )
                SelectableStringItem(
                    stringResource(R.string.setting_video_quality_normal),
                    videoQualityType,
                    VideoQualityType.NORMAL,
                    { viewModel.setVideoQuality(it) }
                )

                SettingDescription(stringArrayResource(R.array.setting_video_quality_description).toList())
            }
        }
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.frag_top_navigation, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routing the up arrow through the activity's back handling reaches the callback
            // registered below, so it follows the same pending-action rule.
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }

            R.id.menu_item_close -> {
                // Finishes without calling setResult, so the pending action is not handed back on
                // this path.
                requireActivity().finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragTopNavigationComposeBinding.bind(view).also { binding = it }

        (requireActivity() as? AppCompatActivity)?.let { activity ->
            binding.topNavigationView.setupActionBar(activity)
            // The title is instead drawn from the state given to topNavigationView.
            activity.supportActionBar?.setTitle(null)
        }

        binding.topNavigationView.setState(
            TitleUpTopBarCopy(
                getString(R.string.title_actionbar_setting_video_quality),
                UpButton.BACK_ARROW,
            )
        )

        // Recomposes on each emission; nothing is drawn while the value is still null.
        binding.composeView.setContent {
            val state = viewModel.videoQualityType.collectAsState()
            state.value?.let { RenderContent(it) }
        }

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // With a pending action, the activity returns it with RESULT_OK and closes;
                    // otherwise back only pops this destination.
                    args.pendingAction != null -> {
                        val activity = requireActivity()
                        activity.setResult(
                            Activity.RESULT_OK,
                            Intent().apply { putExtra("pending_action", args.pendingAction) },
                        )
                        activity.finish()
                    }

                    else -> {
                        findNavController().popBackStack()
                    }
                }
            }
        }

        // Bound to viewLifecycleOwner, so the callback is active only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback,
        )
    }

    override fun onDestroyView() {
        binding = null
        callback.remove()
        super.onDestroyView()
    }
}
