/*
 * Backs a profile selection screen by keeping the member list in SavedStateHandle and turning
 * profile taps into one-shot GuideEvent actions that the UI observes through clickResult.
 * requestGroupMembers fetches the group from the network, stores it in the shared
 * GroupMembersHolder object, then writes the resulting list under
 * "profile_selection_virtual_users". refreshGroupMembers and requestPrideVel rebuild that list
 * from the holder without fetching. profileItems and virtualUsers both read that same key, so
 * every write updates the rendered items and the list that click handlers index into. Analytics
 * calls required by GroupEventListener are forwarded to StatsProfileEventLogger.
 */
package com.lorsatra.wplay.ui.profileSelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.user.entity.VirtualUser
import com.lorsatra.remote.model.WPGroupGuide
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.profileSelection.compose.ProfileSelectionPageMode
import com.lorsatra.wplay.ui.profileSelection.model.ProfileItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2
import app.pridevel.GroupGuideAction
import app.profile.events.GroupMembersFetcher
import app.profile.events.UserFetcher
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.mapper2.UserMapper
import network2.NetworkChecker
import app.profile.actions.ConvertProfileAction
import app.profile.actions.GuideEvent
import app.profile.actions.NewProfileAction
import app.profile.actions.ProfileAlertAction
import app.profile.actions.ProfileClickAction
import app.profile.actions.ProfileConfirmAction
import app.profile.actions.ProfileEditAction
import app.profile.actions.ProfileMode
import app.profile.actions.ProfileThumbnailSize
import app.profile.actions.ProfileType
import app.group.GroupEventListener
import app.group.ProfileClickType
import app.group.StatsProfileEventLogger
import app.groupmember.usecase.CheckUserHasPasscodeUseCase
import ticket.action.TicketAction

/**
 * State lives in SavedStateHandle rather than plain fields, so page mode, the member list and the
 * first-launch flag are restored when the ViewModel is recreated from saved state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class ProfileSelectionViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getHasPasscodeUseCase: CheckUserHasPasscodeUseCase,
    private val getGroupMembersUseCase: GroupMembersFetcher,
    internal val checkGroupAddableUseCase: UserFetcher,
    private val isOnlineUseCase: NetworkChecker,
    private val prideVelUseCase: GroupGuideAction,
    private val profileSelectionEventController: StatsProfileEventLogger
) : ViewModel(), GroupEventListener {

    /**
     * Kept writable for internal callers, while clickResult exposes it read-only.
     * navigateToLockedProfile also reads back the last emitted event from it.
     */
    internal val clickResultLiveData = MutableLiveData<Event2<GuideEvent>>()

    val clickResult: LiveData<Event2<GuideEvent>>
        get() = clickResultLiveData

    /**
     * Falls back to SELECT when the screen was opened without an "initialPageMode" argument.
     */
    val initialPageMode: ProfileSelectionPageMode
        get() = savedStateHandle["initialPageMode"] ?: ProfileSelectionPageMode.SELECT
    /**
     * Until setPageMode writes "pageMode", this mirrors initialPageMode.
     */
    val pageMode: ProfileSelectionPageMode
        get() = savedStateHandle["pageMode"] ?: initialPageMode
    val pendingAction: PendingAction?
        get() = savedStateHandle["pendingAction"]

    /**
     * Defaults to false until updateToolbarVisibility writes the key.
     */
    val showToolbar: LiveData<Boolean>
        get() = savedStateHandle.getLiveData("show_toolbar", false)

    /**
     * Shares its key with profileItems, so onProfileItemClick indexes the same list the UI
     * renders.
     */
    val virtualUsers: LiveData<List<VirtualUser>>
        get() = savedStateHandle.getLiveData<List<VirtualUser>>("profile_selection_virtual_users")
    /**
     * Eagerly starts collecting in viewModelScope, so a mapped list exists before the UI
     * subscribes. Restriction is evaluated only when a new list is emitted, so a change in
     * connectivity alone does not re-map the items.
     */
    val profileItems: StateFlow<List<ProfileItemModel>> = savedStateHandle.getStateFlow("profile_selection_virtual_users", emptyList<VirtualUser>()).mapLatest { list ->
        list.map { user ->
            ProfileItemModel(
                user.photo?.properLargeImage,
                ProfileThumbnailSize.MEDIUM,
                user.name ?: "",
                ProfileMode.NORMAL,
                getProfileTypeOfVirtualUser(user),
                user.isRestricted,
                GroupMembersHolder.isCurrentUser(user.code),
                isRestricted(user),
                user.isTooltipActivate
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The saved "first_launch" flag stops the enter event from being sent again when the ViewModel
     * is restored from saved state. A missing flag counts as true.
     */
    init {
        val needToSendEnterEvent = savedStateHandle.get<Boolean>("first_launch") ?: true
        if (needToSendEnterEvent) {
            sendEnterEvent()
            savedStateHandle["first_launch"] = false
        }
    }

    /**
     * A profile is restricted only when the device is online and the user has a passcode. A null
     * code is checked as an empty string.
     */
    private fun isRestricted(user: VirtualUser) = isOnlineUseCase() && getHasPasscodeUseCase(user.code.orEmpty())

    /**
     * A null type and VIRTUAL both render as NORMAL profiles.
     */
    private fun getProfileTypeOfVirtualUser(user: VirtualUser) = when (user.type) {
        null, VirtualUser.VirtualUserType.NORMAL, VirtualUser.VirtualUserType.VIRTUAL -> ProfileType.NORMAL
        VirtualUser.VirtualUserType.KID -> ProfileType.KID
        VirtualUser.VirtualUserType.ADD -> ProfileType.ADD
    }

    /**
     * A null guide list, or a list without the membership guide, hides the toolbar.
     */
    private fun updateToolbarVisibility() {
        val showMembershipGuide = GroupMembersHolder.guides?.find {
            it.id == WPGroupGuide.Guide.MEMBERSHIP.id
        } != null
        savedStateHandle["show_toolbar"] = showMembershipGuide
    }

    /**
     * Called after passcode entry. It only acts if the last emitted event is the
     * ProfileClickAction that onProfileItemClick raised for a restricted profile. It then re-emits
     * that profile as a ConvertProfileAction carrying the passcode. The click analytics runs from
     * the action's callback rather than here.
     */
    fun navigateToLockedProfile(passcode: String) {
        clickResult.value?.peekContent()?.let { action ->
            if (action is ProfileClickAction) {
                val virtualUser = action.virtualUser
                val profileClickType = action.profileClickType
                val legacyScreenName = savedStateHandle.get<String>("legacy_screen_name") ?: "SelectProfile"
                val clickAction = ConvertProfileAction(virtualUser, pendingAction, passcode, legacyScreenName) {
                    sendProfileClick(profileClickType)
                }
                clickResultLiveData.value = Event2(clickAction)
            }
        }
    }

    /**
     * index must be a valid position in virtualUsers. If the list is not set yet, the method
     * returns without emitting.
     */
    fun onProfileItemClick(index: Int, viewMode: ProfileMode) {
        val virtualUsers = virtualUsers.value ?: return
        val viewModel = virtualUsers[index] ?: return

        // Uses the same online-and-passcode rule as isRestricted.
        val isRestricted = isOnlineUseCase() && getHasPasscodeUseCase(viewModel.code.orEmpty())
        val result = clickResultLiveData
        // The ADD tile emits NewProfileAction. With a session, it first checks asynchronously
        // whether a member can be added, and emits nothing if the result is null or unsuccessful.
        if (VirtualUser.VirtualUserType.ADD == viewModel.type) {
            if (UserSession.hasSession()) {
                viewModelScope.launch {
                    if (checkGroupAddableUseCase()?.isConvertSuccessful == true) {
                        clickResultLiveData.value = Event2(NewProfileAction(viewModel, pendingAction))
                    }
                }
            } else {
                result.value = Event2(NewProfileAction(viewModel, pendingAction))
            }
        } else {
            when (viewMode) {
                ProfileMode.NORMAL -> {
                    // Kid profiles always log KidsProfileClick, and other profiles log a type
                    // derived from their position.
                    val type =
                        if (viewModel.type == VirtualUser.VirtualUserType.KID) ProfileClickType.KidsProfileClick else ProfileClickType.getProfileClickTypeFromIndex(
                            index
                        )
                    // Restricted profiles stop here so the UI can ask for a passcode and then call
                    // navigateToLockedProfile. Unrestricted ones convert immediately with a null
                    // passcode.
                    if (isRestricted) {
                        clickResultLiveData.value = Event2(ProfileClickAction(viewModel, pendingAction, type))
                    } else {
                        val legacyScreenName = savedStateHandle.get<String>("legacy_screen_name") ?: "SelectProfile"
                        clickResultLiveData.value = Event2(ConvertProfileAction(viewModel, pendingAction, null, legacyScreenName) { sendProfileClick(type) })
                    }
                }

                // Kid profiles cannot be edited and get an alert action instead.
                ProfileMode.EDITABLE ->
                    clickResultLiveData.value =
                        if (viewModel.type != VirtualUser.VirtualUserType.KID) {
                            Event2(ProfileEditAction(viewModel, pendingAction))
                        } else {
                            Event2(ProfileAlertAction(viewModel, pendingAction))
                        }

                // Uses the same click-type rule as the NORMAL branch, through the companion
                // helper.
                ProfileMode.ACTIVATE -> {
                    val type = profileClickTypeOf(viewModel, index)
                    clickResultLiveData.value = Event2(
                        ProfileConfirmAction(
                            viewModel,
                            pendingAction,
                            null,
                            savedStateHandle.get<String>("legacy_screen_name") ?: "SelectProfile"
                        ) {
                            sendProfileClick(type)
                        }
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the list from cached holder data without a network call. Pseudo members are
     * included only when the membership guide exists and the page is in SELECT mode.
     */
    fun refreshGroupMembers() {
        val guide = GroupMembersHolder.guides?.find {
            it.id == WPGroupGuide.Guide.MEMBERSHIP.id
        }
        val members = GroupMembersHolder.getAllMembersWithPseudo(guide != null && pageMode == ProfileSelectionPageMode.SELECT)
        val hasAdd = members.find {
            it.type == VirtualUser.VirtualUserType.ADD
        }
        // When the rebuilt list has no ADD item, all guides are cleared. updateToolbarVisibility
        // then finds no membership guide and hides the toolbar.
        if (hasAdd == null) {
            GroupMembersHolder.clearGuides()
        }
        savedStateHandle["profile_selection_virtual_users"] = members
        updateToolbarVisibility()
    }

    fun requestPrideVel(guide: WPGroupGuide.Guide, action: String = "") {
        val params = HashMap<String, String>()
        params["key"] = guide.id
        if (action.isNotEmpty()) {
            params["context"] = action
        }
        // Any exception from the use case is caught by runCatching and leaves the guides
        // unchanged. On success, only the guide with the matching id is removed before the list is
        // rebuilt.
        viewModelScope.launch {
            val isResultOk = runCatching {
                prideVelUseCase(
                    guide,
                    action
                )
            }.isSuccess
            if (isResultOk) {
                GroupMembersHolder.guides = GroupMembersHolder.guides?.filterNot { it.id == guide.id }
                refreshGroupMembers()
            }
        }
    }

    fun requestGroupMembers() {
        viewModelScope.launch {
            // A thrown error or a non-SUCCESS result leaves the holder and the saved list
            // untouched.
            runCatching { getGroupMembersUseCase() }.onSuccess { result ->
                if (result?.result == TicketAction.SUCCESS) {
                    // Holder fields are written before the list is built, because
                    // getAllMembersWithPseudo and the guide lookup read them.
                    GroupMembersHolder.naiveGroup = result.naiveGroup?.let { group ->
                        UserMapper.toDto(group)
                    }
                    GroupMembersHolder.blockIntroPopup = result.blockIntroPopup
                    GroupMembersHolder.guides = result.guides
                    GroupMembersHolder.invitationImage = result.invitationImage
                    // Unlike refreshGroupMembers, this path keeps the guides even when the list
                    // has no ADD item.
                    savedStateHandle["profile_selection_virtual_users"] = GroupMembersHolder.getAllMembersWithPseudo(
                        GroupMembersHolder.guides?.find { it.id == WPGroupGuide.Guide.MEMBERSHIP.id } != null && pageMode == ProfileSelectionPageMode.SELECT
                    )
                    updateToolbarVisibility()
                }
            }
        }
    }

    /**
     * The GroupEventListener overrides below only forward to the injected logger.
     */
    override fun sendProfileClick(profileClickType: ProfileClickType) {
        profileSelectionEventController.sendProfileClick(profileClickType)
    }

    override fun sendEnterEvent() {
        profileSelectionEventController.sendEnterEvent()
    }

    override fun sendEditModeEvent() {
        profileSelectionEventController.sendEditModeEvent()
    }

    override fun sendShareEvent(guideId: String?) {
        profileSelectionEventController.sendShareEvent(guideId)
    }

    override fun sendGuideEvent(guide: WPGroupGuide) {
        profileSelectionEventController.sendGuideEvent(guide)
    }

    override fun sendReferralBannerClickEvent() {
        profileSelectionEventController.sendReferralBannerClickEvent()
    }

    /**
     * Stores the screen name that click actions read. They fall back to "SelectProfile" when this
     * was never called.
     */
    fun setLegacyScreenName(pageMode: ProfileSelectionPageMode) {
        val name = when (pageMode) {
            ProfileSelectionPageMode.SELECT -> "SelectProfile"
            ProfileSelectionPageMode.EDIT -> "ModifyProfile"
        }
        savedStateHandle["legacy_screen_name"] = name
    }

    /**
     * Changing the mode does not rebuild the list. It affects pseudo-member inclusion only on the
     * next refresh or request.
     */
    fun setPageMode(pageMode: ProfileSelectionPageMode) {
        savedStateHandle["pageMode"] = pageMode
    }

    companion object {
        /**
         * KID users map to KidsProfileClick, and others map by position, so the same user can log
         * different types at different indexes.
         */
        fun profileClickTypeOf(virtualUser: VirtualUser, position: Int) = if (virtualUser.type == VirtualUser.VirtualUserType.KID) {
            ProfileClickType.KidsProfileClick
        } else {
            ProfileClickType.getProfileClickTypeFromIndex(position)
        }
    }
}
