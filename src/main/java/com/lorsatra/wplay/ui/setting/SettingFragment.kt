/*
 * Shows the settings screen as Compose content inside a view-bound layout that also holds a top
 * bar, and turns clicks on its rows into navigation, purchase pages, help pages or view model
 * calls. The screen reads its rows' state from StateFlows on SettingViewModel. Rows report clicks
 * to the view model as their listener, and the chosen item comes back to this fragment through
 * settingItemTypeClickAction. An admin passcode can arrive from the AdminPasscodeDialog or from a
 * "currentPasscode" value in the back stack's saved state; both go to submitAdminPasscode, and
 * showAdmin then opens the admin screen. The binding exists only between onViewCreated and
 * onDestroyView, so every binding!! must run inside that window.
 */
package com.lorsatra.wplay.ui.setting

import admin.passcode.AdminPasscodeDialog
import app.analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation.appbar.TitleUpTopBarOther
import app.navigation.appbar.UpButton
import app.billing.BillingLauncher
import com.lorsatra.wplay.R
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragTopNavigationComposeBinding
import app.event.EventObserver
import ui.flow.collectLatestWithLifecycleOwner
import ui.flow.hideLoading
import ui.flow.showLoading
import java.io.File
import javax.inject.Inject
import app.playback3.Passcode
import app.cash.model2.Cash
import app.profile.select.EditProfileButton
import app.profile.select.MyPageSelectProfile
import app.profile.select.SettingNavDirections
import app.purchase2.PurchaseNavigator
import app.settings.MembershipItem
import app.settings.SettingItem
import app.settings.SettingItemClickListener
import app.settings.SettingItemCompose
import app.settings.SettingsMenuItem
import app.settings.SettingsSpacer
import app.network3.ZendeskHelper
import com.lorsatra.wplay.helpers.UserSession
import app.theme.MaltTheme
import app.theme.ThemeAccessor
import app.comment3.MaltTicketCellCompose
import app.util.AppUtils
import app.profile.select.SettingFragmentBase

/**
 * Entry point of the settings screen; Hilt fills the injected fields, and the layout given to the
 * base class is the one the binding is bound to.
 */
@AndroidEntryPoint
class SettingFragment : SettingFragmentBase(R.layout.frag_top_navigation_compose) {
    /**
     * Scoped to this fragment, so the screen's state lasts through configuration changes but not
     * past the fragment.
     */
    internal val viewModel: SettingViewModel by viewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment holds no view after its
     * view is gone.
     */
    private var binding: FragTopNavigationComposeBinding? = null

    @Inject
    lateinit var statsController: AnalyticsTracker

    @Inject
    lateinit var zendeskHelper: ZendeskHelper

    @Inject
    lateinit var billingLauncher: BillingLauncher

    @Inject
    lateinit var salesNavigator: PurchaseNavigator

    /**
     * Pairs a title string with a URL string for each legal page; OPEN_SOURCE carries 0 in place
     * of a URL resource, so code reading url must handle that entry on its own.
     */
    enum class LegalDocument(@StringRes val title: Int, @StringRes val url: Int) {
        GALAXY_TERM(R.string.galaxy_term, R.string.term_of_use_url),
        MARS_TERM(R.string.support_term, R.string.mars_term_of_use_url),
        PRIVACY(R.string.privacy_policy, R.string.privacy_policy_url),
        OPEN_SOURCE(R.string.open_source_license, 0),
        YOUTH_PROTECT(R.string.youth_protect, R.string.youth_protect_url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no menu callbacks, and onOptionsItemSelected would never
        // see the home item.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result for request code -5 closes the host activity, and one for 2000 reloads the cash
        // balance; every other code is ignored here.
        when (requestCode) {
            -5 -> {
                activity?.finish()
            }

            2000 -> {
                viewModel.refreshCash()
            }
        }
    }

    override fun onDestroyView() {
        // Closes any loading indicator left up by shouldShowLoading so it does not outlive this
        // view, before the binding is dropped.
        hideLoading()
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button finishes the whole activity instead of popping the navigation back
            // stack.
            android.R.id.home -> {
                requireActivity().finish(); return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragTopNavigationComposeBinding.bind(view)

        // Reads a passcode that another destination puts into this entry's saved state; the key is
        // removed before submitting, so a recreated view that observes again does not submit the
        // same passcode twice.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<String>("currentPasscode").observe(viewLifecycleOwner) {
                handle.remove<String>("currentPasscode")
                viewModel.submitAdminPasscode(Passcode(it))
            }
        }

        // Each StateFlow is turned into Compose state here; only profileItemModels stops
        // collecting below the STARTED state, while the others keep collecting for as long as the
        // content is composed.
        binding!!.composeView.setContent {
            val context = LocalContext.current
            val profileItems by viewModel.profileItemModels.collectAsStateWithLifecycle()
            val membershipItem by viewModel.membershipItem.collectAsState()
            val isLoggedIn by viewModel.isLoggedIn.collectAsState()
            val isAdmin by viewModel.isAdminMode.collectAsState()
            val versionItem by viewModel.versionItem.collectAsState()
            val domainInfo by viewModel.domainInfo.collectAsState()
            val showAccountSetting by viewModel.showAccountSetting.collectAsState()
            val currentCash by viewModel.currentCash.collectAsState()
            MaltTheme {
                SettingScreen(
                    profileItems = profileItems,
                    context = context,
                    membershipItem = membershipItem,
                    isLoggedIn = isLoggedIn,
                    cash = currentCash,
                    showAccountSetting = showAccountSetting,
                    isAdmin = isAdmin,
                    optionalItem = domainInfo,
                    versionItem = versionItem
                )
            }
        }

        binding!!.topNavigationView.setState(
            TitleUpTopBarOther(
                title = getString(R.string.setting),
                upButton = UpButton.CLOSE
            )
        )
        // Clearing the action bar's own title after setupActionBar leaves the text given to
        // TitleUpTopBarOther as the only title shown.
        binding!!.topNavigationView.hideBorderLine()
        (requireActivity() as? AppCompatActivity)?.let { activity ->
            binding!!.topNavigationView.setupActionBar(activity)
            activity.supportActionBar?.title = null
        }

        // Maps each clicked menu item to its action; items not listed here fall to the else branch
        // and do nothing.
        viewModel.settingItemTypeClickAction.observe(
            viewLifecycleOwner,
            EventObserver<SettingsMenuItem> { item ->
                when (item) {
                    SettingsMenuItem.ACCOUNT -> {
                        findNavController().navigate(SettingNavDirections.actionSettingFragmentToSettingAccountFragment())
                    }

                    SettingsMenuItem.CASH,
                    SettingsMenuItem.CASH_BALANCE -> {
                        // Opened on the activity, so no result returns to onActivityResult's 2000 case.
                        salesNavigator.goToChargingCashPage(requireActivity())
                    }

                    SettingsMenuItem.PLAYER -> {
                        findNavController().navigate(SettingNavDirections.actionSettingFragmentToSettingPlayerFragment())
                    }

                    // The membership row acts on the account's order (SettingMenuHandler: its button's action, the
                    // retry-payment and resubscribe dialogs, the store's subscriptions), else offers the purchase.
                    // The notification settings, notices and terms are the web pages that SettingMenuHandler
                    // opens (the terms through their list dialog); no native screen of them is in the app.
                    SettingsMenuItem.MEMBERSHIP,
                    SettingsMenuItem.PUSH,
                    SettingsMenuItem.NOTICE,
                    SettingsMenuItem.TERM -> {
                        // A new SettingMenuHandler is built for each click and then invoked with
                        // the item.
                        app.profile.select.SettingMenuHandler(this@SettingFragment, 1)(item)
                    }

                    SettingsMenuItem.LOGOUT -> {
                        // After logout the app goes back to the initial screen.
                        viewModel.logout(app.profile.select.SettingNavigationAction(this@SettingFragment, 1))
                    }

                    SettingsMenuItem.ADMIN -> {
                        // Only asks the view model to show the passcode input; AdminPasscodeDialog
                        // in SettingScreen displays it and hands the entry to submitAdminPasscode.
                        viewModel.showInputPasscode(getString(R.string.setting_menu_handler_03e3), getString(R.string.setting_menu_handler_03e2))
                    }

                    SettingsMenuItem.COUPON -> {
                        salesNavigator.goToCouponPage(requireActivity())
                    }

                    SettingsMenuItem.FAQ -> {
                        // With a user session the help page opens at HOME, and with none it opens
                        // at the NO_SESSION target.
                        zendeskHelper.showZendeskPage(requireActivity(), if (UserSession.hasSession()) ZendeskHelper.ZendeskTarget.HOME else ZendeskHelper.ZendeskTarget.NO_SESSION)
                    }

                    SettingsMenuItem.DELETE_CACHE -> {
                        viewModel.deleteCache()
                    }

                    SettingsMenuItem.DOWNLOAD_VIDEO_QUALITY -> {
                        findNavController().navigate(SettingNavDirections.actionSettingFragmentToSettingDownloadQualityFragment())
                    }

                    else -> Unit
                }
            }
        )

        // Each showAdmin emission opens the admin screen, then closes the soft keyboard that is
        // still attached to this view.
        viewModel.showAdmin.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            findNavController().navigate(SettingNavDirections.actionSettingFragmentToSettingAdminFragment())
            AppUtils.closeKeyboard(binding!!.root)
        }

        // The indicator is shown on the activity, so it stays in place while the Compose content
        // changes; onDestroyView closes it too.
        viewModel.shouldShowLoading.collectLatestWithLifecycleOwner(viewLifecycleOwner) {
            if (it) {
                requireActivity().showLoading()
            } else {
                requireActivity().hideLoading()
            }
        }
    }

    /**
     * Draws the membership row as a ticket cell: a null title or button becomes empty text, while
     * a null subtitle stays null. When membershipItem.clickable is false the row takes no clicks.
     * The interaction source is remembered, and the click lambda is rebuilt only when the listener
     * or the item changes, which keeps the clickable modifier stable across recompositions.
     */
    @Composable
    fun MembershipItem(
        membershipItem: MembershipItem,
        actionListener: SettingItemClickListener
    ) {
        val context = LocalContext.current
        val title = AnnotatedString(membershipItem.title?.get(context).orEmpty())
        val subtitle = membershipItem.subtitle?.get(context)?.let { AnnotatedString(it) }
        val button = AnnotatedString(membershipItem.button?.get(context).orEmpty())
        MaltTicketCellCompose(
            title = title,
            button = button,
            subtitle = subtitle,
            modifier = Modifier
                .background(ThemeAccessor.color.background20)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        color = ThemeAccessor.color.white
                    ),
                    enabled = membershipItem.clickable,
                    onClick = remember(actionListener, membershipItem) {
                        {
                            actionListener.onClickSettingItem(membershipItem.type)
                        }
                    }
                ),
        )
    }

    /**
     * Lays out every row in a fixed order, split into groups by SettingsSpacer. Coupon, player,
     * download quality, version and delete-cache rows always appear. The account row needs a login
     * and showAccountSetting, and the admin row needs a login and isAdmin. Push, notice, FAQ, term
     * and logout rows appear only when logged in, and the optional row only when domainInfo is not
     * null.
     */
    @Composable
    private fun SettingScreen(
        profileItems: List<ProfileItemModel>,
        context: Context,
        membershipItem: MembershipItem,
        isLoggedIn: Boolean,
        cash: Cash,
        showAccountSetting: Boolean,
        isAdmin: Boolean,
        optionalItem: SettingItem?,
        versionItem: SettingItem
    ) {
        // Placed first in the screen so it is composed alongside the rows; it submits through the
        // same submitAdminPasscode as the saved-state path in onViewCreated.
        AdminPasscodeDialog(
            viewModel,
            onSubmit = { viewModel.submitAdminPasscode(it) }
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeAccessor.color.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The context is passed through so the view model can act on a profile choice that
            // needs it.
            MyPageSelectProfile(
                profiles = profileItems,
                onClickProfile = { viewModel.selectProfile(context, it) },
                modifier = Modifier.fillMaxWidth()
            )
            SettingsSpacer()
            EditProfileButton(
                onClick = {
                    findNavController().navigate(SettingNavDirections.actionSettingFragmentToProfileEditFragment())
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
            SettingsSpacer()
            MembershipItem(membershipItem = membershipItem, actionListener = viewModel)
            SettingsSpacer()
            // The cash row needs both a login and the view model's shouldShowCashRow; for example,
            // a value of 1200 shows CASH_BALANCE with the cash text plus a trailing space, while 0
            // shows the plain CASH row. Both open the charging page.
            if (isLoggedIn && viewModel.shouldShowCashRow()) {
                if (cash.value > 0) {
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.CASH_BALANCE,
                        actionListener = viewModel,
                        trailingText = AnnotatedString("${cash.text} ")
                    )
                } else {
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.CASH,
                        actionListener = viewModel,
                    )
                }
            }
            SettingItemCompose(
                settingItemType = SettingsMenuItem.COUPON,
                actionListener = viewModel,
            )

            SettingsSpacer()
            SettingItemCompose(
                settingItemType = SettingsMenuItem.PLAYER,
                actionListener = viewModel
            )
            SettingItemCompose(
                settingItemType = SettingsMenuItem.DOWNLOAD_VIDEO_QUALITY,
                actionListener = viewModel
            )
            if (isLoggedIn) {
                if (showAccountSetting) {
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.ACCOUNT,
                        actionListener = viewModel
                    )
                }

                SettingItemCompose(
                    settingItemType = SettingsMenuItem.PUSH,
                    actionListener = viewModel
                )
            }

            SettingsSpacer()
            if (isLoggedIn) {
                SettingItemCompose(
                    settingItemType = SettingsMenuItem.NOTICE,
                    actionListener = viewModel
                )

                SettingItemCompose(
                    settingItemType = SettingsMenuItem.FAQ,
                    actionListener = viewModel
                )

                if (isAdmin) {
                    SettingItemCompose(
                        settingItemType = SettingsMenuItem.ADMIN,
                        actionListener = viewModel
                    )
                }
            }

            SettingsSpacer()
            // Shown only when the view model supplies domainInfo; the version row below is always
            // shown.
            optionalItem?.let {
                SettingItemCompose(
                    settingItem = it,
                    actionListener = viewModel
                )
            }

            SettingItemCompose(
                settingItem = versionItem,
                actionListener = viewModel
            )

            if (isLoggedIn) {
                SettingItemCompose(
                    settingItemType = SettingsMenuItem.TERM,
                    actionListener = viewModel
                )
            }

            SettingItemCompose(
                settingItemType = SettingsMenuItem.DELETE_CACHE,
                actionListener = viewModel
            )

            if (isLoggedIn) {
                SettingItemCompose(
                    settingItemType = SettingsMenuItem.LOGOUT,
                    actionListener = viewModel
                )
            }
        }
    }

    /**
     * Clears the cache folder's contents on the calling thread (as the view model's deleteCache
     * does), then closes the progress dialog that was shown for it, on the main thread.
     */
    fun clearCache(progressDialog: app.tellenia.MessageDialog) {
        // Deletes each child of cacheDir, not cacheDir itself; when the fragment is detached,
        // context and activity are both null, so nothing is deleted and the dialog stays open.
        context?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        activity?.runOnUiThread { progressDialog.dismiss() }
    }

    companion object {
        /**
         * Adds up file lengths through every level of subfolders; a null or missing path gives 0.
         * A plain file also gives 0, because listFiles returns null for it, so only its children
         * are ever counted. For example, a folder holding a 100-byte file and a subfolder with a
         * 50-byte file gives 150.
         */
        fun calculateDirectorySize(file: File?): Long {
            var size: Long = 0
            if (file != null && file.exists()) {
                val children = file.listFiles()
                if (children != null) {
                    for (f in children) {
                        if (f.isDirectory) {
                            size += calculateDirectorySize(f)
                        } else {
                            size += f.length()
                        }
                    }
                }
            }
            return size
        }
    }
}
