/*
 * Decides whether the theater section is shown by combining the user's setting with checks on the
 * device type.
 */
package app.callback4

import device.DeviceRepository
import app.user.UserRepository
import javax.inject.Inject

class ShouldShowTheaterUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
) {
    operator fun invoke(): Boolean {
        // Kids profiles never see theater, whatever the repository reports.
        val shouldShowTheater = userRepository.shouldShowTheater() && !userRepository.isKidsProfile
        return when {
            // These device types always hide theater, even when the user flag is true.
            deviceRepository.isOldDraverix() || deviceRepository.isAmazon() -> false
            // Draverix devices additionally require a non-empty user code.
            deviceRepository.isDraverix -> (userRepository.userCode.orEmpty().isNotEmpty() && shouldShowTheater)
            else -> shouldShowTheater
        }
    }
}
