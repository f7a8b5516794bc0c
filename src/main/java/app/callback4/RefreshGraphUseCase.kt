/*
 * Asks the setting repository to refresh the graph and returns its result unchanged.
 */
package app.callback4

import app.domain.repository.SettingRepository
import javax.inject.Inject

class RefreshGraphUseCase @Inject constructor(
    private val repository: SettingRepository,
) {
    operator fun invoke() = repository.refreshGraph()
}
