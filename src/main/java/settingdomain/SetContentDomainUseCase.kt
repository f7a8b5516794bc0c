package settingdomain

import app.domain.repository.SettingRepository
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import javax.inject.Inject

class SetContentDomainUseCase @Inject constructor(
    private val settingRepository: SettingRepository,
) {
    /**
     * Stores the chosen domain; ContentDomainTypeFlowUseCase then emits it to its collectors.
     */
    suspend operator fun invoke(contentDomainType: ContentDomainType) =
        settingRepository.setContentDomainType(contentDomainType)
}
