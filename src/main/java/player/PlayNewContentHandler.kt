/*
 * Turns a content code, mapping source and start time into a load of new content on the view
 * model. It looks up the content type, builds player arguments with updated party data, and loads
 * them as a request received from the party.
 */
package player

import app.playback2.PlayerArguments
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import kotlin.time.Duration

internal class PlayNewContentHandler(
    private val viewModel: PlayerScreenViewModel,
    private val contentCode: String,
    private val mappingSource: String,
    private val startTime: Duration,
) {

    suspend fun handle() {
        // If the type lookup fails or gives nothing, the handler ends quietly and nothing is
        // loaded.
        val type =
            viewModel.getContentTypeUseCase(contentCode).getOrNull()
                ?: return

        // Party data is carried over only while a party is active, now pointing at the new content
        // and start time; otherwise it stays null.
        val partyData = viewModel.partyController.partyData.value
            ?.copy(
                contentCode = contentCode,
                mappingSource = mappingSource,
                position = startTime,
            )

        val playerArguments = PlayerArguments(
            contentCode = contentCode,
            contentType = type,
            mappingSource = mappingSource,
            partyData = partyData,
        )

        val ingredients = VideoLoadIngredients.fromPlayerArguments(
            playerArguments = playerArguments,
            isAutomatic = false
        )

        // Passing true keeps changeIngredients from sending a same-party change back out to the
        // party.
        viewModel.loadNewContentSync(
            ingredients = ingredients,
            isReceivePlayNewContent = true,
        )
    }
}
