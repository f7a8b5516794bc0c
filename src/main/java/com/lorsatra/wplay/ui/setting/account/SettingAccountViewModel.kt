/*
 * Keeps the account settings screen's state as flows derived from one user value. userInfoFlow
 * starts from a prefetched user and is later replaced by loadUserSetting (the use-case response)
 * or refreshUserData (a fresh prefetch). Each derived StateFlow maps that user into a setting item
 * or menu type and is seeded with the same mapping of the starting user, so it holds a correct
 * value before anyone collects it. Clicks and the email-auth result go out as Event2 LiveData, and
 * the certification dialog flag changes only through the show and dismiss calls.
 */
package com.lorsatra.wplay.ui.setting.account

import ui.setting.account.AccountStatsTracker
import ui.setting.account.UserAgeRatingClickListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthUserProvider
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import dagger.hilt.android.lifecycle.HiltViewModel
import app.event.Event2
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.settings.SettingItem2
import app.settings.SettingItemClickListener
import app.settings.SettingsMenuItem
import app.usecase3.SettingUseCase

@HiltViewModel
class SettingAccountViewModel @Inject constructor(
    private val settingAccountContract: AuthUserProvider,
    private val settingAccountEventController: AccountStatsTracker,
    groupMembersHolder: GroupMembersHolder,
    private val settingUseCase: SettingUseCase,
) : ViewModel(), SettingItemClickListener, UserAgeRatingClickListener {
    /**
     * The single source for every user-derived flow below, so assigning a new user here updates
     * all of them together.
     */
    private val userInfoFlow = MutableStateFlow(settingAccountContract.prefetchUser())
    val userInfo = userInfoFlow.asStateFlow()

    val userEmailSettingItem = userInfoFlow.map {
        createVerifiedEmailSettingItem(it)
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, createVerifiedEmailSettingItem(userInfo.value))

    val emailSettingItemType = userInfoFlow.map(::createEmailSettingItemType)
        .stateIn(viewModelScope, SharingStarted.Lazily, createEmailSettingItemType(userInfo.value))

    /**
     * True only when the email is non-empty and isPasswordInitialized is true. For example, an
     * empty email with the flag true gives false.
     */
    val isPasswordInitialized = userInfoFlow.map(::checkPasswordInitialized)
        .stateIn(viewModelScope, SharingStarted.Lazily, checkPasswordInitialized(userInfo.value))

    /**
     * Read once at construction, and nothing in this class writes it again.
     */
    private val chiefUserFlow = MutableStateFlow(groupMembersHolder.isCurrentUserChiefUser())
    val isChiefUser = chiefUserFlow.asStateFlow()

    private val needCertificationDialogFlow = MutableStateFlow(false)
    val shouldShowNeedCertificationDialog = needCertificationDialogFlow.asStateFlow()

    val verifyAdultItem = userInfoFlow.map {
        createVerifyAdultSettingItem(it)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        createVerifyAdultSettingItem(userInfo.value),
    )

    /**
     * Chained on isPasswordInitialized rather than userInfoFlow, so its seed has to run
     * checkPasswordInitialized again on the starting user.
     */
    val passwordSettingItemType = isPasswordInitialized.map(::createPasswordSettingItemType)
        .stateIn(
            viewModelScope, SharingStarted.Lazily,
            createPasswordSettingItemType(checkPasswordInitialized(userInfo.value)),
        )

    /**
     * Null when the current order is neither pendable nor unpendable, or when the user or order is
     * null.
     */
    val pendTicketSettingItemType = userInfoFlow.map(::createPendTicketSettingItemType)
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            createPendTicketSettingItemType(userInfo.value),
        )

    /**
     * Fixed at construction from UserSession.userCode and exposed read-only. It is computed
     * separately from chiefUserFlow and never updated.
     */
    val showSnsConnectSetting: StateFlow<Boolean> = MutableStateFlow(
        GroupMembersHolder.isChiefUser(
            UserSession.userCode,
        ),
    )

    private val completeAuthEmailRequestEvent = MutableLiveData<Event2<Boolean>>()
    val completeAuthEmailRequest: LiveData<Event2<Boolean>> get() = completeAuthEmailRequestEvent

    private val settingItemTypeClickEvent = MutableLiveData<Event2<SettingsMenuItem>>()
    override val settingItemTypeClickAction: LiveData<Event2<SettingsMenuItem>> get() = settingItemTypeClickEvent

    fun dismissNeedCertificationDialog() {
        needCertificationDialogFlow.value = false
    }

    fun showNeedCertificationDialog() {
        needCertificationDialogFlow.value = true
    }

    fun loadUserSetting() {
        viewModelScope.launch {
            // A failed request keeps the current user
            val response = settingUseCase().getOrNull() ?: return@launch
            val user = response.user
            Logger2.d("loadUserSetting: $user")
            // A StateFlow skips an assignment equal to its current value, so an unchanged user
            // does not re-emit the derived flows.
            userInfoFlow.value = user
        }
    }

    override fun onClickSettingItem(settingItemType: SettingsMenuItem): Boolean {
        // Setting value needs the main thread, and the return of false is the same for every item.
        settingItemTypeClickEvent.value = Event2(settingItemType)
        return false
    }

    fun refreshUserData() {
        viewModelScope.launch {
            // The same call that seeded userInfoFlow, so this re-reads whatever that provider now
            // returns.
            val user = settingAccountContract.prefetchUser()
            userInfoFlow.value = user
        }
    }

    fun requestAuthEmail() {
        viewModelScope.launch {
            val result = settingAccountContract.authRequestEmail()
            // viewModelScope runs on the main dispatcher by default, so assigning value here is
            // allowed after the suspend call returns.
            completeAuthEmailRequestEvent.value = Event2(result)
        }
    }

    override fun onClickUserAgeRating() {
        settingAccountEventController.onClickUserAgeRating()
    }

    companion object {
        private fun checkPasswordInitialized(user: User?): Boolean {
            return user?.email.isNullOrEmpty().not() && user?.isPasswordInitialized == true
        }

        private fun createEmailSettingItemType(user: User?): SettingsMenuItem {
            return if (user?.email.isNullOrEmpty().not()) {
                SettingsMenuItem.CHANGE_EMAIL
            } else {
                SettingsMenuItem.SETTING_EMAIL
            }
        }

        private fun createPasswordSettingItemType(initialized: Boolean): SettingsMenuItem {
            return if (initialized) SettingsMenuItem.CHANGE_PASSWORD else SettingsMenuItem.SETTING_PASSWORD
        }

        private fun createPendTicketSettingItemType(user: User?): SettingsMenuItem? {
            return when {
                // Pendable is checked first, so an order that is both pendable and unpendable
                // gives ABLE_PEND_TICKET.
                user?.currentOrder?.pendable == true -> {
                    SettingsMenuItem.ABLE_PEND_TICKET
                }
                user?.currentOrder?.unpendable == true -> {
                    SettingsMenuItem.CANCEL_PEND_TICKET
                }
                else -> {
                    null
                }
            }
        }

        private fun createVerifiedEmailSettingItem(user: User?): SettingItem2 {
            return SettingItem2(
                SettingsMenuItem.VERIFIED_EMAIL,
                headerTextRes = FormatString(text = user?.email),
                contentRightRes = when {
                    // A null isVerified also takes the unverified text, but showNeedCheckImage
                    // below stays false because it needs an explicit false.
                    user?.isVerified == true -> FormatString(R.string.verified_account_setting)
                    else -> FormatString(R.string.unverified_setting)
                },
                showDisclosure = user?.email.isNullOrEmpty().not(),
                showNeedCheckImage = user?.isVerified == false,
            )
        }

        private fun createVerifyAdultSettingItem(user: User?): SettingItem2 {
            return SettingItem2(
                SettingsMenuItem.ADULT_CERTIFICATION,
                headerTextRes = FormatString(R.string.user_verification),
                contentRightRes = when (user?.isAdult) {
                    true -> FormatString(R.string.verified_account_setting)
                    false -> FormatString(R.string.adult_unverified_setting)
                    // An unknown adult state shows no right-side text, and showNeedCheckImage
                    // turns true for exactly this case.
                    null -> null
                },
                showDisclosure = RegionHelper.needAdultVerification() && GroupMembersHolder.isKidsProfile().not(),
                showNeedCheckImage = user?.isAdult == null,
            )
        }
    }
}
