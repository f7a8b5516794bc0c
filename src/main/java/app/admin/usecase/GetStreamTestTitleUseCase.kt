/*
 * Returns the current stream test title held in DevSettings, called like a function.
 */
package app.admin.usecase

import app.devsettings.domain.DevSettings

class GetStreamTestTitleUseCase(private val adminSettingRepository: DevSettings) {
    operator fun invoke(): String = adminSettingRepository.getCurrentStreamTestTitle()
}
