/*
 * Builds the TV main screen's side menu from the current profile, session status and device type,
 * and passes one-off requests (navigation, key presses, nav graph refresh, deep links, menu
 * opening) to the screen through shared flows. Each request flow replays one value and drops the
 * oldest on overflow, so tryEmit always succeeds without suspending, and a collector that
 * subscribes later still gets the latest request. menuState is rebuilt on every read, so it picks
 * up changes to the profile or session status only when read again. The start menu is read once
 * from the saved state under KEY_START_MENU.
 */
package com.lorsatra.wplay.tv.viewmodel

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback4.ShouldShowTheaterUseCase
import app.tv.main.MainMenu
import app.tv.main.TvMainMenuState
import app.util.isPremiumUser
import affiliation.LogPendingAffiliationUseCase
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.model.UserSessionStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import device.DeviceRepository

@HiltViewModel
class TvMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val isShouldShowTheaterUseCase: ShouldShowTheaterUseCase,
    private val logPendingAffiliation: LogPendingAffiliationUseCase,
    private val deviceRepository: DeviceRepository,
) : ViewModel() {
    /**
     * Runs in viewModelScope, so the affiliation logging is cancelled if the ViewModel is cleared
     * before it finishes.
     */
    init {
        viewModelScope.launch {
            logPendingAffiliation()
        }
    }

    /**
     * Public mutable fields; nothing in this class reads or writes them.
     */
    var pendingAction: PendingAction? = null
    var isNeedReSelectProfile: Boolean = false
    private var referrerRoute: String? = null
    /**
     * Gives an empty string when updateReferrer last got a null or unmapped route.
     */
    val referrer: String
        get() = referrerRoute ?: ""

    private val refreshNavGraphRequests =
        MutableSharedFlow<Unit>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val shouldRefreshNavGraph = refreshNavGraphRequests.asSharedFlow()

    private val openMenuRequests = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val shouldOpenMenu = openMenuRequests.asSharedFlow()

    private val keyDownRequests =
        MutableSharedFlow<Int>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val keyEvent = keyDownRequests.asSharedFlow()

    private val navigateRequests =
        MutableSharedFlow<MainMenu>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val navigateEvent = navigateRequests.asSharedFlow()


    /**
     * Null when the saved state has no Int under KEY_START_MENU; it is resolved to a menu in
     * menuState.
     */
    private val startMenu = savedStateHandle.get<Int>(KEY_START_MENU)

    fun navigateMenu(menu: MainMenu) {
        navigateRequests.tryEmit(menu)
    }

    fun onKeyDown(keyCode: Int) {
        keyDownRequests.tryEmit(keyCode)
    }

    fun refreshNavGraph() {
        refreshNavGraphRequests.tryEmit(Unit)
    }

    val menuState: TvMainMenuState
        get() {
            // The user entry is null when there is no current virtual user; a missing name or
            // photo becomes an empty string.
            val virtualUser = GroupMembersHolder.getCurrentVirtualUser()
            val user = if (virtualUser != null) {
                TvMainMenuState.User(
                    virtualUser.name.orEmpty(),
                    virtualUser.photo?.properLargeImage.orEmpty()
                )
            } else {
                null
            }

            val ticketStatus = UserSessionStatus.status
            // The order is fixed: SEARCH, HOME, optional THEATER, EXPLORE except on kids profiles,
            // then the status-specific entries, and SETTING last.
            val menus = buildList {
                val isFireTv = deviceRepository.isAmazonTv()
                val isKidProfile = GroupMembersHolder.isKidsProfile()

                add(MainMenu.SEARCH)
                add(MainMenu.HOME)
                if (isShouldShowTheaterUseCase()) {
                    add(MainMenu.THEATER)
                }
                if (!GroupMembersHolder.isKidsProfile()) {
                    add(MainMenu.EXPLORE)
                }

                when (ticketStatus) {
                    UserSessionStatus.NO_SESSION -> {
                        // Draverix shows only DRAVERIX_SIGN_UP here; elsewhere LOG_IN is always
                        // added, and SIGN_UP too except on Fire TV. For example, a non-Draverix
                        // Fire TV with no session gets SEARCH, HOME, maybe THEATER, EXPLORE,
                        // LOG_IN, SETTING.
                        if (!DeviceHelper.isDraverix()) {
                            if (!isFireTv) add(MainMenu.SIGN_UP)
                            add(MainMenu.LOG_IN)
                        } else {
                            add(MainMenu.DRAVERIX_SIGN_UP)
                        }
                    }
                    UserSessionStatus.NO_TICKET -> {
                        add(MainMenu.LIBRARY)
                        // Draverix takes precedence, so the Fire TV and kids-profile checks only
                        // gate PURCHASE.
                        if (DeviceHelper.isDraverix()) {
                            add(MainMenu.DRAVERIX_SIGN_UP)
                        } else if (!isFireTv && !isKidProfile) {
                            add(MainMenu.PURCHASE)
                        }
                    }
                    UserSessionStatus.SUSPENDED -> {
                        add(MainMenu.LIBRARY)
                        // A kids profile gets neither RETRY nor DRAVERIX_RENEW_HELD; the else
                        // branch is reached on Draverix only.
                        if (!DeviceHelper.isDraverix() && !isKidProfile) {
                            add(MainMenu.RETRY)
                        } else if (!isKidProfile) {
                            add(MainMenu.DRAVERIX_RENEW_HELD)
                        }
                    }
                    UserSessionStatus.MOBILE_TICKET -> {
                        add(MainMenu.LIBRARY)
                        // Same pattern as NO_TICKET, with MOBILE_UPGRADE in place of PURCHASE.
                        if (DeviceHelper.isDraverix()) {
                            add(MainMenu.DRAVERIX_SIGN_UP)
                        } else if (!isFireTv && !isKidProfile) {
                            add(MainMenu.MOBILE_UPGRADE)
                        }
                    }
                    // Both statuses get the same entries.
                    UserSessionStatus.HAS_TICKET,
                    UserSessionStatus.RESTRICTED_REGION -> {
                        add(MainMenu.LIBRARY)
                        // UPGRADE is offered only off Draverix and Fire TV, to non-premium,
                        // non-kids profiles.
                        if (!DeviceHelper.isDraverix() && !isFireTv && !isPremiumUser() && !isKidProfile) {
                            add(MainMenu.UPGRADE)
                        }
                    }
                }
                add(MainMenu.SETTING)
            }

            // Falls back to HOME when no start menu was passed or its id is unknown
            val startMenu = startMenu?.let { id ->
                MainMenu.entries.firstOrNull { it.id == id }
            } ?: MainMenu.HOME

            return TvMainMenuState(
                user,
                menus,
                startMenu
            )
        }

    private val pendingDeeplinkRequests =
        MutableSharedFlow<Uri>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    val pendingDeeplink = pendingDeeplinkRequests.asSharedFlow()

    fun setPendingDeeplink(uri: Uri) {
        pendingDeeplinkRequests.tryEmit(uri)
    }

    fun updateReferrer(route: String?) {
        // The route must be a MainMenu constant name, since valueOf throws
        // IllegalArgumentException for any other string. Any menu not listed below, such as
        // SEARCH, sets the referrer back to null. For example, "THEATER" maps to "/tvod".
        val menu = route?.let { MainMenu.valueOf(it) }
        referrerRoute = when (menu) {
            MainMenu.HOME -> "/home"
            MainMenu.EXPLORE -> "/explore"
            MainMenu.THEATER -> "/tvod"
            MainMenu.LIBRARY -> "/library"
            MainMenu.SETTING -> "/setting"
            else -> null
        }
    }

    companion object {
        /**
         * The saved-state key whose Int value selects the start menu by MainMenu id.
         */
        const val KEY_START_MENU = "startMenu"
    }
}
