/*
 * Decides which settings menus and sub-items appear, using session state, device type, kids
 * profile and config flags read at call time. getMainMenuList returns the top-level menus in
 * display order. getSubMenuList expands one chosen menu into its items, and a menu with no case
 * yields an empty list. Both lists are rebuilt on every call, so they follow login, logout or
 * profile switches.
 */
package app.playback.settings

import android.content.Context
import app.callback4.ShowTheaterCheckUseCase as ShouldShowCashUseCase
import app.config.AppConfig
import app.settings2.SettingItem
import app.settings2.SettingMenu
import app.util.isPremiumUser
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.GroupMembersHolder
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.model.UserSessionStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import ui.MenuProvider

internal class MainMenuProvider(
    private val shouldShowCashUseCase: ShouldShowCashUseCase,
    @ApplicationContext private val context: Context,
    private val appConfigProvider: AppConfig
) : MenuProvider {
    override fun getMainMenuList() = mutableListOf<SettingMenu>().apply {
        // On isDraverix devices, account info is shown only when a session exists. On other devices
        // it is always shown.
        if (!DeviceHelper.isDraverix() || UserSession.hasSession()) {
            add(SettingMenu.ACCOUNT_INFO)
        }
        add(SettingMenu.PLAY_SETTING)
        add(SettingMenu.FAQ)
        add(SettingMenu.TERMS)
        // 로그인 유저 로그아웃 (세션상태값도 확인), 스카이라이프는 로그아웃이 없음
        if (UserSessionStatus.getStatus() != UserSessionStatus.NO_SESSION && !DeviceHelper.isDraverix()) {
            add(SettingMenu.LOGOUT)
        }
        // A user whose isPowerOverwhelming is true gets ADMIN. Any caller also gets it when the
        // config is profileable, including when no user is signed in.
        if (UserSession.getUser()?.isPowerOverwhelming == true || appConfigProvider.profileable) {
            add(SettingMenu.ADMIN)
        }
    }

    override fun getSubMenuList(mainMenuItem: SettingMenu) = mutableListOf<SettingItem>().apply {
        when (mainMenuItem) {
            // The order of these checks sets the display order: profile, certificate, cash, then
            // purchase or upgrade, then coupon.
            SettingMenu.ACCOUNT_INFO -> {
                if (!GroupMembersHolder.isKidsProfile()) {
                    add(SettingItem.PROFILE_SETTING)
                }
                // The certificate item needs three things: the region must require adult
                // verification, a user must exist, and that user's isAdult must still be null.
                // Kids profiles never get it.
                if (RegionHelper.needAdultVerification() && UserSession.getUser() != null && UserSession.getUser()?.isAdult == null) {
                    if (!GroupMembersHolder.isKidsProfile()) {
                        add(SettingItem.CERTIFICATE)
                    }
                }
                if (shouldShowCashUseCase()) {
                    add(SettingItem.CASH)
                }
                // 스카이라이프 더미 유저는 동기화 메뉴만 추가하고 쿠폰 메뉴는 보이지 않음
                if (DeviceHelper.isDraverix() && UserSession.getUser()?.isDummyUser == true) {
                    add(SettingItem.MOBILE_PC_SYNC)
                    return@apply
                }
                // No purchase or upgrade item is added on isAmazonTv devices.
                if (!DeviceHelper.isAmazonTv(context)) {
                    // NO_TICKET offers PURCHASE and MOBILE_TICKET always offers UPGRADE.
                    // HAS_TICKET offers UPGRADE only when isPremiumUser() is false, and any other
                    // status adds nothing.
                    when (UserSessionStatus.getStatus()) {
                        UserSessionStatus.NO_TICKET -> add(SettingItem.PURCHASE)
                        UserSessionStatus.MOBILE_TICKET -> add(SettingItem.UPGRADE)
                        UserSessionStatus.HAS_TICKET ->
                            if (!isPremiumUser()) {
                                add(SettingItem.UPGRADE)
                            }

                        else -> Unit
                    }
                }
                // COUPON ends every account-info path except the dummy-user early return above.
                add(SettingItem.COUPON)
            }

            SettingMenu.PLAY_SETTING -> {
                add(SettingItem.AUTO_OPENING_SKIP)
                add(SettingItem.AUTO_EPISODE_CONTINUE)
            }

            SettingMenu.TERMS -> {
                add(SettingItem.WATCHA_PEDIA_SERVICE)
                add(SettingItem.WATCHA_SERVICE)
                add(SettingItem.PRIVACY_POLICY)
            }

            SettingMenu.FAQ -> {
                add(SettingItem.NOTICE)
                add(SettingItem.FAQ)
                add(SettingItem.DEVICE_INFORMATION)
            }

            SettingMenu.ADMIN -> {
                add(SettingItem.SERVER_CHANGE)
                add(SettingItem.CLEAR_WATCH_NEXT)
                add(SettingItem.PLAY_TEST)
                add(SettingItem.PERFORMANCE_TEST)
                add(SettingItem.PLAYER_LICENSE_TEST)
            }

            else -> Unit
        }
    }
}
