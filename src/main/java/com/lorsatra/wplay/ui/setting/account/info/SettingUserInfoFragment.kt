/*
 * Runs an account settings screen that edits details such as the password or email, in the mode
 * set by the settingType navigation argument, through up to three Compose text fields.
 * onViewCreated binds the layout and sets up the action bar. It feeds the view model's block
 * models, input texts and validation flags into SettingUserInfoContent, then starts the page and
 * observes the title, navigation, success and dialog streams. The finish menu item is enabled from
 * canRequest, and it and the nth action item both route to onConfirmClick. On success the
 * SmartLockHelper is told the session changed and the screen pops back; activity results go to the
 * same helper.
 */
package com.lorsatra.wplay.ui.setting.account.info

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.tellenia.MessageDialog
import app.event.EventObserver
import app.setting.userinfo.HiltFragmentBase
import app.setting.userinfo.SettingUserInfoFragmentArgs
import app.setting.userinfo.UserInfoBlockModel
import app.settings.SettingTextField
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.ui.rating.MaltText
import app.util.AppUtils
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.SmartLockHelper
import com.lorsatra.wplay.model.enums.SettingType
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SettingUserInfoFragment : HiltFragmentBase(R.layout.frag_top_navigation_compose) {

    // View Binding
    internal var binding: FragTopNavigationComposeBinding? = null

    val viewModel: SettingUserInfoViewModel by viewModels()

    internal val navArgs: SettingUserInfoFragmentArgs by navArgs()

    /**
     * Built on first access from requireActivity(), so the first read must happen while the
     * fragment is attached to an activity.
     */
    internal val activityResultHelper: SmartLockHelper? by lazy { SmartLockHelper(requireActivity()) }

    /**
     * Recomputed from the navigation argument on every read; for example CHANGE_EMAIL yields
     * "ChangeEmail", and any type without a branch falls through to "SCHEME_TEST".
     */
    val TAG: String
        get() = when (navArgs.settingType) {
            SettingType.CHANGE_PASSWORD -> "ChangePassword"
            SettingType.SET_PASSWORD -> "SetPassword"
            SettingType.CHANGE_EMAIL -> "ChangeEmail"
            else -> "SCHEME_TEST"
        }

    /**
     * Draws nothing when blockModel.visible is false. The placeholder resolves layoutHint against
     * the composition's context and shows an empty string when the hint is null. The clear icon
     * reports "" through the same onChange path as typing.
     */
    @Composable
    fun renderTextField(
        blockModel: UserInfoBlockModel,
        text: String,
        enabled: Boolean,
        onChange: (String) -> Unit,
    ) {
        val context = LocalContext.current
        if (blockModel.visible) {
            SettingTextField(
                value = text,
                onValueChange = { changed ->
                    onChange(changed)
                },
                placeholder = {
                    val str = blockModel.layoutHint?.get(context).orEmpty()
                    MaltText(
                        str,
                        style = ThemeAccessor.typography.subtitle2.copy(
                            color = ThemeAccessor.color.tertiaryText,
                            fontWeight = FontWeight.Normal
                        )
                    )
                },
                label = {
                    TrailingIcons(
                        onClear = { onChange("") },
                        checked = enabled,
                        text = text
                    )
                },
                visualTransformation = blockModel.visualTransformation,
                keyboardOptions = blockModel.keyboardOptions,
                isPassword = true
            )
        }
    }

    /**
     * The clear icon appears only while text is non-empty, and the check icon only when checked is
     * true; the 16dp spacer is always drawn. For example, text "" with checked true shows just the
     * spacer and the check mark.
     */
    @Composable
    internal fun TrailingIcons(onClear: () -> Unit, checked: Boolean, text: String) {
        if (text.isNotEmpty()) {
            Image(
                modifier = Modifier.clickable {
                    onClear()
                },
                painter = painterResource(R.drawable.icon_fill_cancel),
                contentDescription = "close",
                colorFilter = ColorFilter.tint(ThemeAccessor.color.secondaryText)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        if (checked) {
            Image(
                painter = painterResource(R.drawable.icon_done_16),
                contentDescription = "check",
                colorFilter = ColorFilter.tint(ThemeAccessor.color.primary10)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper receives the result only after the framework has handled it, with null for
        // its two trailing arguments.
        activityResultHelper?.onActivityResult(requestCode, resultCode, data, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_finish, menu)
        // Observed with the view lifecycle, so the finish item follows canRequest until the view
        // is destroyed; the safe call skips the update if the inflated menu lacks that item.
        viewModel.canRequest.observe(viewLifecycleOwner) { canRequest ->
            menu.findItem(R.id.action_finish)?.isEnabled = canRequest
        }
    }

    override fun onDestroyView() {
        // The binding is dropped before super so no view reference outlives the view, and the
        // keyboard is closed through the activity's decor view so it is not left open after
        // leaving.
        binding = null
        AppUtils.closeKeyboard(requireActivity().window.decorView)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up pops only this destination, whereas action_cancel below finishes the whole
                // activity.
                findNavController().popBackStack()
                true
            }
            R.id.action_cancel -> {
                requireActivity().finish()
                true
            }
            R.id.action_finish, R.id.action_nth_action -> {
                // Both menu ids lead to the same confirm call; the screen itself does no
                // validation here.
                viewModel.onConfirmClick()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout passed to the base constructor.
        binding = FragTopNavigationComposeBinding.bind(view)
        // The page sets no top bar state, so the bar's search and tab strip is hidden as setState hides it.
        binding!!.topNavigationView.extendedLayout.visibility = View.GONE
        (requireActivity() as? AppCompatActivity)?.let {
            binding!!.topNavigationView.setupActionBar(it)
            // The default title is cleared because the visible title is written into
            // maltToolbarTitle from toolbarTitle below.
            it.supportActionBar?.setTitle(null)
        }
        binding!!.composeView.setContent {
            // Each observeAsState supplies a fallback (an empty block model, "" or false) that is
            // shown until the LiveData has a value.
            val firstBlock by viewModel.firstBlockModel.observeAsState(UserInfoBlockModel())
            val inputFirst by viewModel.inputTextFirst.observeAsState("")
            val validateFirst by viewModel.validationFirst.observeAsState(false)
            val secondBlock by viewModel.secondBlockModel.observeAsState(UserInfoBlockModel())
            val inputSecond by viewModel.inputTextSecond.observeAsState("")
            val validateSecond by viewModel.validationSecond.observeAsState(false)
            val thirdBlock by viewModel.thirdBlockModel.observeAsState(UserInfoBlockModel())
            val inputThird by viewModel.inputTextThird.observeAsState("")
            val validateThird by viewModel.validationThird.observeAsState(false)
            val visiblePasswordGuide by viewModel.isVisiblePasswordGuide.observeAsState(false)
            MaltTheme {
                SettingUserInfoContent(
                    fragment = this,
                    firstBlock = firstBlock,
                    inputFirst = inputFirst,
                    validateFirst = validateFirst,
                    secondBlock = secondBlock,
                    inputSecond = inputSecond,
                    validateSecond = validateSecond,
                    thirdBlock = thirdBlock,
                    inputThird = inputThird,
                    validateThird = validateThird,
                    visiblePasswordGuide = visiblePasswordGuide
                )
            }
        }

        // startPage runs before the observers below attach; LiveData hands its latest value to an
        // observer when it becomes active, so values set during startPage still reach them.
        viewModel.startPage(navArgs.settingType)
        // The title is resolved with requireContext each time it changes.
        viewModel.toolbarTitle.observe(viewLifecycleOwner) { binding?.topNavigationView?.binding?.maltToolbarTitle?.text = it.get(requireContext()) }
        // The current settingType is passed along so the next page keeps the same mode.
        viewModel.pageMoveAction.observe(viewLifecycleOwner, EventObserver { pageTitle ->
            findNavController().navigate(SettingUserInfoFragmentDirections.actionPageMove(pageTitle = pageTitle, type = navArgs.settingType))
        })
        viewModel.successChangeUserInfo.observe(viewLifecycleOwner) {
            // The helper is notified before popping, while the fragment is still on the back
            // stack.
            activityResultHelper?.onSessionChanged()
            findNavController().popBackStack()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycleScope, so collection stops when the view is
            // destroyed and starts again when the view is rebuilt.
            viewModel.noticeDialog.collect {
                // Each emitted notice opens its own dialog, and the confirm button only dismisses
                // it.
                MessageDialog.Builder(requireContext())
                    .content(it.get(requireContext()))
                    .positiveText(R.string.confirm)
                    .onPositive { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}
