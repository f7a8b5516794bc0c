/*
 * Decides between video only and video plus webtoon from the session user's webtoon feature flag
 * and domain list. The choice can be observed as a flow or read once, and both fall back to Video
 * when webtoon is off or the domains are unknown. A new choice goes to the server first and
 * updates the session only on success. A separate boolean state signals that the graph needs
 * refreshing.
 */
package app.repository

import app.domain.repository.SettingRepository
import app.local.UserSession
import app.remote.source.AdminSessionApi
import com.lorsatra.domain.user.entity.User
import com.lorsatra.wplay.core.dto.setting.enums.ContentDomainType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SettingRepositoryImpl(
    private val settingRemoteDataSource: AdminSessionApi,
    internal val userLocalDataSource: UserSession,
) : SettingRepository {

    /**
     * The flow is created once, on first read, and that same instance is returned afterwards.
     */
    private val contentDomainTypeLazy = lazy {
        userLocalDataSource.observeUser()
            .distinctUntilChanged()
            .map { user ->
                if (!getShouldShowWebtoon(user)) {
                    return@map ContentDomainType.Video
                }

                // The feature is on at this point, so null means the domain list is missing, and
                // that case shows Video.
                getContentDomainType(user) ?: ContentDomainType.Video
            }
    }
    override val contentDomainType: Flow<ContentDomainType>
        get() = contentDomainTypeLazy.value

    private val domainTypeState = MutableStateFlow(false)

    private fun getShouldShowWebtoon(user: User): Boolean =
        user.features?.shouldShowWebtoon == true

    // Returns null when webtoon is enabled but the user's domains are unknown.
    private fun getContentDomainType(user: User): ContentDomainType? {
        if (!getShouldShowWebtoon(user)) {
            return ContentDomainType.Video
        }

        val domains = user.domains ?: return null

        return if (domains.contains("webtoon")) ContentDomainType.VideoWebtoon else ContentDomainType.Video
    }

    override fun observeShouldRefreshGraph(): Flow<Boolean> =
        domainTypeState.onEach {
            domainTypeState.value = false
        }

    override fun refreshGraph() {
        domainTypeState.value = true
    }

    override suspend fun setContentDomainType(contentDomainType: ContentDomainType) {
        settingRemoteDataSource.setDomains(
            when (contentDomainType) {
                ContentDomainType.Video -> listOf("video")
                ContentDomainType.VideoWebtoon -> listOf("video", "webtoon")
            }
        ).onSuccess {
            // The returned list, which may be null, replaces the user's domains, and the user is
            // assigned back to the session. With no session user, null is assigned.
            userLocalDataSource.user = userLocalDataSource.user?.apply { domains = it?.toMutableList() }
        }
    }

    override fun getContentDomainType(): ContentDomainType {
        val user = userLocalDataSource.user ?: return ContentDomainType.Video

        return getContentDomainType(user) ?: ContentDomainType.Video
    }

    override suspend fun checkAdminSession(passcode: String): Boolean {
        return settingRemoteDataSource.checkAdminSession(passcode)
    }

    /** The content domain type of each distinct user [userFlow] gives, as [contentDomainType] reads it. */
    internal class DomainTypeFlow(
        userFlow: Flow<User>,
        repository: SettingRepositoryImpl,
    ) : Flow<ContentDomainType> by userFlow.distinctUntilChanged().map({ user ->
        repository.getContentDomainType(user) ?: ContentDomainType.Video
    })

    companion object
}
