/*
 * Reads the current content domain type once from the setting repository;
 * ContentDomainTypeFlowUseCase gives the observable form.
 */
package app.callback4

import app.domain.repository.SettingRepository
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import javax.inject.Inject

class ContentDomainTypeUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
) {
    operator fun invoke(): ContentDomainType = settingRepository.getContentDomainType()
}
