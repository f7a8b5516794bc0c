/*
 * Backs the settings screen. It reloads setting data each time a refresh counter is bumped, and
 * from that one shared load derives the user, the login flag, the membership row and the
 * admin-mode flag as lazily started StateFlows. The version, domain and account-visibility rows
 * are fixed flows set at construction or in init. The group member list is read into virtualUsers,
 * mapped into profile UI models, and looked up by index for profile switching. Clicks go out
 * through LiveData events and a SharedFlow, analytics calls are forwarded to the injected event
 * senders, and logout, cash refresh, download cleanup, cache deletion and passcode checks run as
 * coroutines in viewModelScope.
 */
package com.lorsatra.wplay.ui.setting

import app.admin.usecase.IsAdminUseCase
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.model2.Cash
import com.lorsatra.domain.user.entity.User
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.domain.user.entity.VirtualUser.VirtualUserType
import com.lorsatra.remote.model.WPGroupGuide
import com.lorsatra.wplay.WPlayApplication
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.ProfileConvertHelper
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.cash.usecase.GetCashBalanceUseCase
import app.cash.usecase.ObserveCashUseCase
import app.cash.usecase.RefreshCashUseCase
import download.usecase.RemoveIncompleteDownloadsUseCase
import app.event.Event2 as Event
import app.group.GroupEventListener
import app.group.ProfileClickType
import app.group.StatsProfileEventLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network3.Logger2
import login.broker.SettingLogoutUseCase
import app.groupmember.usecase.CheckUserHasPasscodeUseCase
import app.setting.SettingInfo
import app.profile.select.SettingEventSender
import mypage.observeSettingEvents
import app.config.NavigationState
import admin.passcode.PasscodeInputView as AdminPasscodeProvider
import app.playback3.Passcode
import app.profile.actions.ProfileMode
import app.profile.actions.ProfileThumbnailSize
import app.profile.actions.ProfileType
import app.user.UserRepository
import app.settings.MembershipItem
import app.settings.SettingItem
import app.settings.SettingItemClickListener
import app.settings.SettingsMenuItem
import app.callback4.ShowTheaterCheckUseCase
import app.usecase3.SettingUseCase

/**
 * Implements SettingItemClickListener and GroupEventListener itself, and exposes
 * AdminPasscodeProvider by delegating that interface's members to the injected
 * adminPasscodeProvider.
 */
@HiltViewModel
class SettingViewModel @Inject constructor(
    observeCashUseCase: ObserveCashUseCase,
    private val adminPasscodeProvider: AdminPasscodeProvider,
    private val settingUseCase: SettingUseCase,
    private val checkUserHasPasscodeUseCase: CheckUserHasPasscodeUseCase,
    private val profileSelectionEventController: StatsProfileEventLogger,
    private val cashBalanceUseCase: GetCashBalanceUseCase,
    private val shouldShowCashUseCase: ShowTheaterCheckUseCase,
    private val removeIncompleteDownloadsUseCase: RemoveIncompleteDownloadsUseCase,
    private val myPageEventController: SettingEventSender,
    private val refreshCashUseCase: RefreshCashUseCase,
    private val isAdminUseCase: IsAdminUseCase,
    private val settingLogoutUseCase: SettingLogoutUseCase,
    userRepository: UserRepository,
    private val groupMembersHolder: GroupMembersHolder,
) : ViewModel(), SettingItemClickListener, GroupEventListener, AdminPasscodeProvider by adminPasscodeProvider {
    /**
     * Only changes of this counter matter, never its value. Because MutableStateFlow drops equal
     * values, incrementing rather than assigning makes every refresh produce a new emission.
     */
    private val userSettingRefreshCounter = MutableStateFlow(0)
    /**
     * mapLatest cancels an unfinished settingUseCase call when a newer refresh arrives, and
     * getOrNull turns a failure into null instead of ending the flow. shareIn with replay 1 lets
     * every downstream flow share a single call per refresh, started on the first subscriber and
     * kept until viewModelScope ends.
     */
    private val settingOrderFlow = userSettingRefreshCounter.mapLatest { settingUseCase().getOrNull() }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)
    /**
     * Emits null both when the load failed and when the result has no order summary.
     */
    private val settingOrderSource =
        settingOrderFlow
            .map { it?.orderSummary }
    /**
     * filterNotNull skips failed loads, so a failure keeps the last known user instead of clearing
     * it. The repository's current user is served until the first successful load.
     */
    private val userInfoState =
        settingOrderFlow
            .filterNotNull()
            .map { it.user }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                initialValue = userRepository.user,
            )
    val userInfo = userInfoState
    /**
     * Before the first load, the flag comes straight from the repository's user.
     */
    val isLoggedIn = userInfoState
        .map { it != null }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            initialValue = userRepository.user != null,
        )

    /**
     * Only onClickSettingItem writes this; the screen reads it through settingItemTypeClickAction.
     */
    private val settingItemTypeClickEvents = MutableLiveData<Event<SettingsMenuItem>>()
    override val settingItemTypeClickAction: LiveData<Event<SettingsMenuItem>> = settingItemTypeClickEvents

    /**
     * combine emits only after both sources have emitted once. Until then the initial value stands
     * in, built from the repository user with no order summary.
     */
    val membershipItem: StateFlow<MembershipItem> = combine(
        settingOrderSource,
        userInfo,
    ) { settingOrder, userInfo ->
        buildMembershipItem(
            userInfo = userInfo,
            settingOrder = settingOrder,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = buildMembershipItem(
            userInfo = userRepository.user,
            settingOrder = null,
        ),
    )

    private val versionItemMutable = MutableStateFlow(
        SettingItem(type = SettingsMenuItem.VERSION),
    )
    val versionItem: StateFlow<SettingItem> = versionItemMutable.asStateFlow()

    /**
     * The domain row exists only when API_DOMAIN differs from the constant compared here.
     * Otherwise it is null, and the row is never clickable.
     */
    private val domainInfoMutable = MutableStateFlow<SettingItem?>(
        if (WPlayApplication.API_DOMAIN != "https://streaming.example") {
            SettingItem(
                type = SettingsMenuItem.DOMAIN,
                title = FormatString(text = WPlayApplication.API_DOMAIN),
                subText = null,
                clickable = false,
            )
        } else {
            null
        },
    )
    val domainInfo: StateFlow<SettingItem?> = domainInfoMutable.asStateFlow()

    /**
     * Computed once at construction. A later switch to or from a kids profile does not change it
     * in this class.
     */
    private val showAccountSettingMutable = MutableStateFlow(!GroupMembersHolder.isKidsProfile())
    val showAccountSetting: StateFlow<Boolean> = showAccountSettingMutable.asStateFlow()

    private val shouldShowLoadingMutable = MutableStateFlow(false)
    val shouldShowLoading: StateFlow<Boolean> = shouldShowLoadingMutable.asStateFlow()

    /**
     * True only with a logged-in user, and then either in a debuggable build or when the user's
     * isPowerOverwhelming flag is set. The initial value applies the same test to userInfo's
     * current value.
     */
    val isAdminMode: StateFlow<Boolean> =
        userInfo
            .map { user -> user != null && (Logger2.isDebuggable() || user.isPowerOverwhelming) }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                initialValue = userInfo.value != null && (Logger2.isDebuggable() || userInfo.value?.isPowerOverwhelming == true),
            )

    /**
     * Shows Cash(0) until observeCashUseCase first emits.
     */
    val currentCash: StateFlow<Cash> = observeCashUseCase().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        initialValue = Cash(0),
    )

    /**
     * Plain mirror of the latest order summary, written by the collector in init. It is null
     * before the first load and after any load that yields no summary.
     */
    var settingOrder: SettingInfo.OrderSummary? = null

    /**
     * Written through setLastClickedUserIndex, which selectProfile also calls.
     */
    var lastClickedUserIndex: Int? = null

    /**
     * Has no replay or buffer, so an emission made while nothing collects showAdmin is dropped.
     */
    private val showAdminEvents = MutableSharedFlow<Unit>()
    val showAdmin: SharedFlow<Unit> = showAdminEvents.asSharedFlow()

    init {
        // This collection also starts the lazily shared settingOrderFlow, so the first setting
        // load begins at construction. An upstream error is logged by catch and ends this
        // collection.
        viewModelScope.launch {
            settingOrderSource
                .catch { Logger2.e(it) }
                .collect { settingOrder = it }
        }

        // Replaces the bare VERSION placeholder with its titled, non-clickable row holding a
        // hardcoded version text.
        versionItemMutable.value = SettingItem(
            type = SettingsMenuItem.VERSION,
            title = FormatString(resId = com.lorsatra.wplay.R.string.setting_version),
            subText = FormatString(text = "1.16.17"),
            clickable = false,
        )

        // Runs observeSettingEvents in its own coroutine so init does not wait on it.
        viewModelScope.launch {
            observeSettingEvents()
        }
    }

    /**
     * getAllMember is read once each time collection starts. WhileSubscribed(500) stops sharing
     * 500 ms after the last subscriber leaves and reads the members again on the next
     * subscription; until then the value is an empty list.
     */
    private val virtualUsers: StateFlow<List<VirtualUser>> = flow {
        emit(groupMembersHolder.getAllMember())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500),
        initialValue = emptyList(),
    )

    /**
     * Keeps the order of virtualUsers, so UI position i matches getMember(i).
     */
    val profileItemModels: StateFlow<List<ProfileItemModel>> = virtualUsers
        .map { users -> users.map(::toUiState) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(500), emptyList())

    /**
     * Posts the clicked type as a new Event and always returns false.
     */
    override fun onClickSettingItem(settingItemType: SettingsMenuItem): Boolean {
        settingItemTypeClickEvents.value = Event(settingItemType)

        return false
    }

    /**
     * update performs the increment atomically, so concurrent refresh requests each count.
     */
    fun refreshUserSetting() {
        userSettingRefreshCounter.update { it + 1 }
    }

    /**
     * Evaluated on every call; the result is not cached.
     */
    fun shouldShowCashRow(): Boolean = shouldShowCashUseCase()

    /**
     * Fire-and-forget on the IO dispatcher; nothing reports completion.
     */
    fun removeIncompleteDownloads() {
        viewModelScope.launch(Dispatchers.IO) { removeIncompleteDownloadsUseCase() }
    }

    /**
     * The title prefers the current ticket's display name, then the current order's, and falls
     * back to the no-membership string.
     */
    private fun buildMembershipItem(
        userInfo: User?,
        settingOrder: SettingInfo.OrderSummary?,
    ): MembershipItem {
        val orderId = settingOrder?.orderButtonAction
        val tierName = userInfo?.currentTicket?.displayName ?: userInfo?.currentOrder?.displayName
        val tierTextItem = tierName?.let { FormatString(text = it) }
            ?: FormatString(resId = com.lorsatra.wplay.R.string.no_current_membership)

        val isCurrentProfileAdmin = groupMembersHolder.isCurrentUserChiefUser()
        // Only the chief user gets a button. It shows the order button name when a summary exists.
        // Otherwise, for a user with neither a current order nor a ticket, it shows the coupon
        // text if a promotion applies and the no-ticket text if not. In every other case there is
        // no button.
        val actionTextItem = when {
            isCurrentProfileAdmin && settingOrder != null -> FormatString(text = settingOrder.orderButtonName)
            isCurrentProfileAdmin && userInfo != null && userInfo.hasNoCurrentOrder() && userInfo.hasNoCurrentTicket() ->
                FormatString(
                    resId = if (userInfo.isPromotionApplicable) {
                        com.lorsatra.wplay.R.string.coupon_redeem
                    } else {
                        com.lorsatra.wplay.R.string.no_ticket_memberships
                    },
                )
            else -> null
        }

        // An empty schedule message is treated the same as a missing one.
        val expirationDateTextItem = userInfo?.ticketScheduleMessage?.takeIf { it.isNotEmpty() }
            ?.let { FormatString(text = it) }
            ?: FormatString(resId = com.lorsatra.wplay.R.string.no_current_membership_info)

        // For the chief user, the row is clickable when there is no user, when the summary has an
        // order button action, or when the user has neither order nor ticket. Example: a chief
        // user with an active ticket and no summary gets false.
        val isActionEnable = isCurrentProfileAdmin &&
            (
                userInfo == null ||
                    orderId != null ||
                    (
                        userInfo.hasNoCurrentOrder() &&
                            userInfo.hasNoCurrentTicket()
                        )
            )
        return MembershipItem(
            title = tierTextItem,
            button = actionTextItem,
            subtitle = expirationDateTextItem,
            clickable = isActionEnable,
        )
    }

    /**
     * The loading flag is raised before the launch and lowered after either outcome. finish runs
     * only on success, and a failure is only logged.
     */
    fun logout(finish: () -> Unit) {
        shouldShowLoadingMutable.value = true
        viewModelScope.launch {
            settingLogoutUseCase().fold(
                onSuccess = {
                    finish()
                },
                onFailure = {
                    Logger2.e(it)
                },
            )
            shouldShowLoadingMutable.value = false
        }
    }

    /**
     * A failure is only logged; no state changes.
     */
    fun refreshCash() {
        viewModelScope.launch {
            runCatching { refreshCashUseCase() }
                .onFailure { Logger2.e(it) }
        }
    }

    /**
     * Emits showAdmin only when the check succeeds and returns true. A false result or a failure
     * emits nothing.
     */
    fun submitAdminPasscode(passcode: Passcode) {
        viewModelScope.launch {
            isAdminUseCase(passcode.value).onSuccess { result ->
                if (result) showAdminEvents.emit(Unit)
            }
        }
    }

    /**
     * This and the following GroupEventListener overrides pass their arguments unchanged to
     * profileSelectionEventController.
     */
    override fun sendShareEvent(id: String?) {
        profileSelectionEventController.sendShareEvent(id)
    }

    override fun sendGuideEvent(guide: WPGroupGuide) {
        profileSelectionEventController.sendGuideEvent(guide)
    }

    override fun sendProfileClick(profileClickType: ProfileClickType) {
        profileSelectionEventController.sendProfileClick(profileClickType)
    }

    override fun sendReferralBannerClickEvent() {
        profileSelectionEventController.sendReferralBannerClickEvent()
    }

    override fun sendEnterEvent() {
        profileSelectionEventController.sendEnterEvent()
    }

    override fun sendEditModeEvent() {
        profileSelectionEventController.sendEditModeEvent()
    }

    /**
     * VIRTUAL and a null type both map to NORMAL. isLocked uses the static GroupMembersHolder
     * check with an empty code when the code is missing, while the public checkUserHasPasscode
     * goes through the use case.
     */
    private fun toUiState(user: VirtualUser): ProfileItemModel {
        val imageUrl = user.photo?.properLargeImage
        val displayName = user.name.orEmpty()
        val profileType = when (user.type) {
            VirtualUserType.NORMAL, VirtualUserType.VIRTUAL -> ProfileType.NORMAL
            VirtualUserType.KID -> ProfileType.KID
            VirtualUserType.ADD -> ProfileType.ADD
            null -> ProfileType.NORMAL
        }
        val isRestricted = user.isRestricted
        val hasPasscode = GroupMembersHolder.checkUserHasPasscode(user.code.orEmpty())
        val isProfileSelected = groupMembersHolder.isCurrentUser(user.code)
        val showTooltip = user.isTooltipActivate
        return ProfileItemModel(
            profileImageUrl = imageUrl,
            profileViewSizeType = ProfileThumbnailSize.MEDIUM,
            profileName = displayName,
            profileViewType = ProfileMode.NORMAL,
            profileType = profileType,
            isRestricted = isRestricted,
            isCurrentUser = isProfileSelected,
            isLocked = hasPasscode,
            isTooltipActivate = showTooltip,
        )
    }

    /**
     * Zero-based indices 0 to 3 map to the labels "first" to "fourth", and any other index,
     * negative included, gets an empty label. Example: index 2 gives 3, so "third".
     */
    fun sendChangeProfile(index: Int) {
        val event = when (index + 1) {
            1 -> SettingEvent.ClickProfile(NavigationState.lastReferrer, "first")
            2 -> SettingEvent.ClickProfile(NavigationState.lastReferrer, "second")
            3 -> SettingEvent.ClickProfile(NavigationState.lastReferrer, "third")
            4 -> SettingEvent.ClickProfile(NavigationState.lastReferrer, "fourth")
            else -> SettingEvent.ClickProfile(NavigationState.lastReferrer, "")
        }
        myPageEventController.sendEvent(event)
    }
    /**
     * Kids profiles are logged with the fixed "kids" label instead of a position.
     */
    fun sendChangeKidProfile() {
        val event = SettingEvent.ClickProfile(NavigationState.lastReferrer, "kids")
        myPageEventController.sendEvent(event)
    }

    fun sendClickEditProfile() {
        val event = SettingEvent.ClickEditProfile(NavigationState.lastReferrer)
        myPageEventController.sendEvent(event)
    }

    fun setLastClickedUserIndex(index: Int) {
        lastClickedUserIndex = index
    }

    fun checkUserHasPasscode(userCode: String): Boolean =
        checkUserHasPasscodeUseCase(userCode)

    /**
     * A direct click on the profile at index: the index is remembered and logged like a result
     * for the last clicked profile, and the switch is checked with no passcode (the passcode path
     * passes the entered one).
     */
    fun selectProfile(context: Context, index: Int) {
        setLastClickedUserIndex(index)
        sendChangeProfile(index)
        val member = getMember(index)
        ProfileConvertHelper.checkConvertible(context, member?.code, member?.type, null, "Setting", null)
    }

    /**
     * Empties the app's cache directory (its contents, not the directory itself) on the IO
     * dispatcher.
     */
    fun deleteCache() {
        viewModelScope.launch(Dispatchers.IO) {
            WPlayApplication.context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    /**
     * Returns null for an out-of-range index, and for every index while virtualUsers still holds
     * its empty initial list.
     */
    fun getMember(index: Int): VirtualUser? = virtualUsers.value.getOrNull(index)

}
