package app.admin.usecase

import app.domain.repository.SettingRepository

class IsAdminUseCase(
    private val settingRepository: SettingRepository
) {
    /**
     * Exceptions from the session check come back as a failed Result instead of being thrown.
     */
    suspend operator fun invoke(passcode: String): Result<Boolean> = runCatching {
        settingRepository.checkAdminSession(passcode)
    }
}
