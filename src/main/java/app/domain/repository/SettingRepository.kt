package app.domain.repository

import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import kotlinx.coroutines.flow.Flow

interface SettingRepository {
    val contentDomainType: Flow<ContentDomainType>

    fun observeShouldRefreshGraph(): Flow<Boolean>

    fun refreshGraph()

    suspend fun setContentDomainType(contentDomainType: ContentDomainType)

    fun getContentDomainType(): ContentDomainType

    suspend fun checkAdminSession(passcode: String): Boolean
}
