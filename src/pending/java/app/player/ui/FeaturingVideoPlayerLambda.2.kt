// Decompiled compose restart lambda of FeaturingVideoPlayer from another version (muted/looping
// parameters, Float progress); the compose compiler plugin makes restart lambdas, the app does not,
// and nothing refers to this class. Kept verbatim.
package app.player.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restart lambda that re-invokes FeaturingVideoPlayer with the captured arguments when its scope
 * recomposes.
 */
internal class FeaturingVideoPlayerLambda(
    private val `$modifier`: Modifier,
    private val `$videoUrl`: String,
    private val `$thumbnailUrl`: String,
    private val `$autoPlay`: Boolean,
    private val `$muted`: Boolean,
    private val `$showControls`: Boolean,
    private val `$looping`: Boolean,
    private val `$fullscreen`: Boolean,
    private val `$onPlayLoading`: ((Boolean) -> Unit),
    private val `$onProgress`: ((Float) -> Unit),
    private val `$changedFlags`: Int,
    private val `$defaultFlags`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        FeaturingVideoPlayer(
            `$modifier`,
            `$videoUrl`,
            `$thumbnailUrl`,
            `$autoPlay`,
            `$muted`,
            `$showControls`,
            `$looping`,
            `$fullscreen`,
            `$onPlayLoading`,
            `$onProgress`,
            composer,
            updateChangedFlags(`$changedFlags` or 1),
            `$defaultFlags`
        )
    }
}
