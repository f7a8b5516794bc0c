package app.playback.settings

import app.devsettings.domain.DevSettings
import app.devsettings.model.Environment
import ui.ServerProvider

internal class ServerMenuProviderImpl(
    private val adminSettingRepository: DevSettings
): ServerProvider {
    override fun getCurrentServer(): Environment {
        return adminSettingRepository.getServerSubdomain()
    }

    /**
     * The order here is the menu order: production, staging, the two dev environments, then the
     * two mars environments.
     */
    override fun getServerMenuItems(): List<Environment> {
        val devEnvironments = listOf(
            Environment.dev("1"),
            Environment.dev("2"),
        )
        return listOf(
            Environment.PRODUCTION,
            Environment.STAGING
        ) + devEnvironments + listOf(
            Environment.marsA,
            Environment.marsB,
        )
    }
}
