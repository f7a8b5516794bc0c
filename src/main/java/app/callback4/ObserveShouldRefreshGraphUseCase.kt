/*
 * Forwards each call to the setting repository's should-refresh-graph observation unchanged.
 */
package app.callback4

import app.domain.repository.SettingRepository

class ObserveShouldRefreshGraphUseCase(private val repository: SettingRepository) {
    operator fun invoke() = repository.observeShouldRefreshGraph()
}
