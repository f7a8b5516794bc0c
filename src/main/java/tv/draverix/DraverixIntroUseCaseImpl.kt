/*
 * Fetches the intro data from a fixed API endpoint on the IO dispatcher.
 */
package tv.draverix

import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.draverix.DraverixIntro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import draverix.DraverixIntroUseCase

internal class DraverixIntroUseCaseImpl : DraverixIntroUseCase {
    override suspend fun invoke(): DraverixIntro {
        return withContext(Dispatchers.IO) {
            // A null response makes requireNotNull throw IllegalArgumentException instead of
            // returning.
            requireNotNull(ApiRequestBuilder<DraverixIntro>(ApiEndpoint.SKY_LIFE_INTRO).request())
        }
    }
}
