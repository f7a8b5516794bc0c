/*
 * Exposes the setting repository's content domain type as a Flow, so callers can collect it
 * instead of reading one value.
 */
package app.callback4

import app.domain.repository.SettingRepository
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ContentDomainTypeFlowUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
) {
    operator fun invoke(): Flow<ContentDomainType> = settingRepository.contentDomainType
}
