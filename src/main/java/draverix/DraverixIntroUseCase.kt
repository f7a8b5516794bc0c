package draverix

import com.lorsatra.remote.draverix.DraverixIntro

/**
 * Loads the Draverix intro shown on the TV start (tv.draverix.DraverixIntroUseCaseImpl asks the
 * server for it).
 */
interface DraverixIntroUseCase {
    suspend operator fun invoke(): DraverixIntro
}
