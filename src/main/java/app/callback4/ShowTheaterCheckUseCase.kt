/*
 * Delegates to ShouldShowTheaterUseCase, so both always give the same answer on theater
 * visibility.
 */
package app.callback4

import javax.inject.Inject

class ShowTheaterCheckUseCase @Inject constructor(
    private val shouldShowTheaterUseCase: ShouldShowTheaterUseCase,
) {
    operator fun invoke(): Boolean = shouldShowTheaterUseCase()
}
