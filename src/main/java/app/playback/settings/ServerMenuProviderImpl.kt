/*
 * Supplies the server-environment menu: the current environment is read from DevSettings, and the
 * list of choices is fixed in code.
 */
package app.playback.settings

import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment2 as Environment
import ui.ServerProvider

internal class ServerMenuProviderImpl(
    private val adminSettingRepository: DevSettings
): ServerProvider {
    override fun getCurrentServer(): Environment {
        return adminSettingRepository.getServerSubdomain()
    }

    override fun getServerMenuItems(): List<Environment> {
        val devEnvironments = listOf(
            Environment.Dev("1"),
            Environment.Dev("2"),
        )
        // Returns six entries in this order: Production, Staging, Dev("1"), Dev("2"), MarsA,
        // MarsB.
        return listOf(
            Environment.Production,
            Environment.Staging
        ) + devEnvironments + listOf(
            Environment.MarsA,
            Environment.MarsB,
        )
    }
}
