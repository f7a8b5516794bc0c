/*
 * Passes settings-menu and server queries through to their use cases, and switches the server
 * environment in DevSettings.
 */
package com.lorsatra.tv.ui.setting.viewModel

import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment2 as Environment
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.settings2.SettingMenu
import ui.MenuProvider as GetTvSettingMenuUseCase
import ui.ServerProvider as GetTvSettingServerUseCase

@HiltViewModel
class TvSettingViewModel @Inject constructor(
    private val getTvSettingMenuUseCase: GetTvSettingMenuUseCase,
    private val getTvSettingServerUseCase: GetTvSettingServerUseCase,
    private val adminSettingRepository: DevSettings,
) : ViewModel() {
    /**
     * Sub menu entries come from the use case for the given main menu; nothing is cached here.
     */
    fun getSubMenuItems(mainMenu: SettingMenu) = getTvSettingMenuUseCase.getSubMenuList(mainMenu)

    fun getMainMenuItems() = getTvSettingMenuUseCase.getMainMenuList()

    fun getCurrentServer() = getTvSettingServerUseCase.getCurrentServer()

    fun getServerMenuItems() = getTvSettingServerUseCase.getServerMenuItems()

    fun changeServer(adminUrlSubdomain: Environment) {
        // The same environment is applied to both the server and web subdomains, one after the
        // other.
        adminSettingRepository.changeServerSubdomain(adminUrlSubdomain)
        adminSettingRepository.changeWebSubdomain(adminUrlSubdomain)
    }
}
