/*
 * Loads a playable item for the player. Player API params are built from the ingredients first.
 * Only video ingredients are then fetched, through the injected recommendation invoker. Network
 * failures are rethrown as GetRemoteVideoError.
 */
package player.loader

import app.player.usecase.PlayerApiParamsUseCase
import app.playback2.PlayerItem
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.ui.player.ContentLoadIngredients
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.error.GetRemoteVideoError
import home.recommendation.HomeRecommendationInvoker

class RemoteContentLoader(
    private val getPlayableVideoUseCase: HomeRecommendationInvoker,
    private val getPlayerApiParamsUseCase: PlayerApiParamsUseCase
) {

    suspend fun load(ingredients: ContentLoadIngredients): PlayerItem {
        // Params are computed before the type check, so this call still runs for ingredients that
        // are rejected below.
        val params = getPlayerApiParamsUseCase(ingredients)
        return when (ingredients) {
            is VideoLoadIngredients -> try {
                getPlayableVideoUseCase(ingredients.contentCode, ingredients.isCasting, params)
            } catch (e: NetworkException) {
                // Copies the message, code and common error into the player error. Exceptions
                // other than NetworkException pass through unchanged.
                throw GetRemoteVideoError(e.errorMessage, e.errorCode, e.commonError)
            }

            else -> throw IllegalArgumentException("아직 video 밖에 없다.")
        }
    }
}
