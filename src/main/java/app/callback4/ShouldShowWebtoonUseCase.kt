/*
 * Shows webtoon only when the repository allows it and the active profile is not a kids profile.
 */
package app.callback4

import app.user.UserRepository
import javax.inject.Inject

class ShouldShowWebtoonUseCase @Inject constructor(
    private val repository: UserRepository,
) {
    operator fun invoke(): Boolean = (repository.shouldShowWebtoon() && !repository.isKidsProfile)
}
