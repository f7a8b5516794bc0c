/*
 * Bundles several unrelated no-argument actions into one Function0, with $r8$switchingField
 * choosing the branch and the two other fields read with a different type in each branch.
 */
package app.player.ui

import androidx.compose.runtime.State
import app.comment3.FeaturingCellUiState as CommentUiState
import ending.EndingMenuEvent
import com.lorsatra.wplay.MainNavActivity

internal class ActionLambda(
    private val `$r8$switchingField`: Int,
    private val `$panZoomEnabled`: Boolean,
    private val `$data`: Any?
) : Function0<Any?> {

    constructor(uiState: CommentUiState, panZoomEnabled: Boolean) : this(1, panZoomEnabled, uiState)

    override fun invoke(): Any? {
        when (`$r8$switchingField`) {
            // Mode 0 yields true when $panZoomEnabled is set or the Boolean state held in $data is
            // false.
            0 -> return `$panZoomEnabled` || !(`$data` as State<Boolean>).value
            1 -> {
                val state = `$data` as CommentUiState
                // The flag picks which image is preferred: the small one when true and the large
                // one when false. The other image is used when the preferred one is null or empty,
                // so with the flag true, a null small image and a large "b.jpg" give "b.jpg".
                return if (`$panZoomEnabled`) {
                    val small = state.smallBackgroundImage
                    val large = state.largeBackgroundImage
                    if (small.isNullOrEmpty()) large
                    else small.ifEmpty { null } ?: large
                } else {
                    val large = state.largeBackgroundImage
                    val small = state.smallBackgroundImage
                    if (large.isNullOrEmpty()) small
                    else large.ifEmpty { null } ?: small
                }
            }
            2 -> {
                if (`$panZoomEnabled`) {
                    (`$data` as MainNavActivity).bannerViewModel.onClickBanner()
                }
            }
            3 -> {
                if (`$panZoomEnabled`) {
                    (`$data` as Function0<Unit>).invoke()
                }
            }
            else -> {
                // Any mode not listed above lands here and always acts, choosing
                // play-from-beginning when the flag is true and watch-continue otherwise.
                val menuEvent = `$data` as EndingMenuEvent
                if (`$panZoomEnabled`) {
                    menuEvent.onClickPlayFromBeginning()
                } else {
                    menuEvent.onClickWatchContinue()
                }
            }
        }
        return Unit
    }
}
