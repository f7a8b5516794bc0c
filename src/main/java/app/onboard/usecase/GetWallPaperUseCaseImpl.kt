/*
 * Fetches the wallpaper for an IntroType on the IO dispatcher, with retry and error dialogs off,
 * and returns its originalImage.
 */
package app.onboard.usecase

import auth.otp.ScreenTextProvider
import app.network2.ApiRequestBuilder
import app.remote.api.ApiEndpoint
import com.lorsatra.remote.wallpaper.Wallpaper
import intro.IntroType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetWallPaperUseCaseImpl : ScreenTextProvider {

    override suspend fun invoke(type: IntroType): String {
        return withContext(Dispatchers.IO) {
                // The type's rawValue is passed along with the endpoint; a null response or a null
                // originalImage falls back to an empty string, so the result is never null.
                ApiRequestBuilder<Wallpaper>(ApiEndpoint.WALLPAPER,
                    type.rawValue)
                    .ignoreRetryDialog()
                    .disableErrorDialog()
                    .request()?.originalImage ?: ""
        }
    }

}
