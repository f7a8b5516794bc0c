/*
 * Defers one content load: load passes the stored ingredients and forceLoad flag to the view
 * model's loadNewContentSync.
 */
package player

import com.lorsatra.wplay.ui.player.VideoLoadIngredients

internal class LoadNewContentRunner(
    private val viewModel: PlayerScreenViewModel,
    private val ingredients: VideoLoadIngredients,
    private val forceLoad: Boolean,
) {

    suspend fun load() {
        viewModel.loadNewContentSync(ingredients, forceLoad)
    }
}
