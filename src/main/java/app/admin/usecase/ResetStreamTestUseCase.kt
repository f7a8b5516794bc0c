/*
 * Clears the stream test stored in DevSettings when invoked like a function.
 */
package app.admin.usecase

import app.devsettings.domain.DevSettings

class ResetStreamTestUseCase(private val adminSettingRepository: DevSettings) {
    operator fun invoke() = adminSettingRepository.resetStreamTest()
}
