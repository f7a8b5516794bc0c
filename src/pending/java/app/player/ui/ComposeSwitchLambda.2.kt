// Decompiled, R8-merged compose restart lambda (one switching field over several composables);
// the compose compiler plugin makes restart lambdas, the app does not, and nothing refers to this
// class. Its targets (AnimatedBannerView, PurchaseButton, ItemSelectionDialog, ...) are other
// versions' composables. Kept verbatim.
package app.player.ui

import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.banner.AnimatedBannerView
import app.banner2.Banner2
import app.compose.lazy.PurchaseButton
import app.menu.ItemSelectionDialog
import app.party.model.PartyStatus
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.wplay.party.detail.invokePrimaryActionButton

// The switching field selects which composable this restart lambda calls again.
internal class ComposeSwitchLambda private constructor(
    private val `$r8$switchingField`: Int,
    private val `$modifier`: Any?,
    private val `$exoPlayer`: Boolean,
    private val `$panZoomEnabled`: Boolean,
    private val `$changedFlags`: Int,
    private val `$controller`: Any?,
    private val `$toggleControl`: Function<*>
) : Function2<Composer, Int, Any> {

    /**
     * Fixes mode 0, storing the player in $controller and onProgress in $toggleControl for the
     * FeaturingVideoSurface call.
     */
    constructor(
        modifier: Modifier?,
        player: ExoPlayer?,
        exoPlayer: Boolean,
        panZoomEnabled: Boolean,
        onProgress: Function1<*, *>,
        changedFlags: Int
    ) : this(0, modifier, exoPlayer, panZoomEnabled, changedFlags, player, onProgress)

    /**
     * The caller chooses the mode. The branches that read this layout are 1 and 2, which cast
     * $controller to PurchaseType or PartyStatus? and $toggleControl to a Function0.
     */
    constructor(
        modifier: Modifier?,
        exoPlayer: Boolean,
        controller: Any?,
        panZoomEnabled: Boolean,
        onClick: Function0<*>,
        changedFlags: Int,
        switchingField: Int
    ) : this(switchingField, modifier, exoPlayer, panZoomEnabled, changedFlags, controller, onClick)

    /**
     * Fixes mode 3: the banner sits in $modifier, the button callback in $controller and the close
     * callback in $toggleControl.
     */
    constructor(
        banner: Banner2,
        exoPlayer: Boolean,
        panZoomEnabled: Boolean,
        onClickButton: Function0<*>,
        onClickClose: Function0<*>,
        changedFlags: Int
    ) : this(3, banner, exoPlayer, panZoomEnabled, changedFlags, onClickButton, onClickClose)

    /**
     * Fixes mode 4, which the else branch handles: title goes in $modifier, onClosed in
     * $controller and onItemClicked in $toggleControl. ItemSelectionDialog still receives
     * exoPlayer first, even though title comes first here.
     */
    constructor(
        exoPlayer: Boolean,
        title: String,
        panZoomEnabled: Boolean,
        onItemClicked: Function1<*, *>,
        onClosed: Function0<*>,
        changedFlags: Int
    ) : this(4, title, exoPlayer, panZoomEnabled, changedFlags, onClosed, onItemClicked)

    /**
     * Every branch except 2 ignores the incoming changed value and passes
     * updateChangedFlags($changedFlags or 1), so the lowest bit is always set first: stored flags
     * of 6 become 7, while 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int): Any {
        when (this.`$r8$switchingField`) {
            0 -> {
                // Generic types are erased, so this cast checks only that the stored value is a
                // Function1, not its Float parameter.
                val onProgress = `$toggleControl` as Function1<Float, Unit>
                FeaturingVideoSurface(
                    `$modifier` as Modifier?,
                    `$controller` as ExoPlayer?,
                    `$exoPlayer`,
                    `$panZoomEnabled`,
                    onProgress,
                    composer,
                    updateChangedFlags(`$changedFlags` or 1)
                )
            }
            // Mode 1 reads $controller as the purchase type, which the constructor stored from its
            // controller argument.
            1 -> {
                val onClick = `$toggleControl` as Function0<Unit>
                val type = `$controller` as PurchaseType
                PurchaseButton(
                    `$modifier` as Modifier?,
                    `$exoPlayer`,
                    type,
                    `$panZoomEnabled`,
                    onClick,
                    composer,
                    updateChangedFlags(`$changedFlags` or 1)
                )
            }
            // Mode 2 alone forwards the raw stored flags together with changed, and it returns
            // what invokePrimaryActionButton returns instead of Unit.
            2 -> {
                val onClick = `$toggleControl` as Function0<Unit>
                return invokePrimaryActionButton(
                    `$modifier` as Modifier?,
                    `$exoPlayer`,
                    `$controller` as PartyStatus?,
                    `$panZoomEnabled`,
                    onClick,
                    `$changedFlags`,
                    composer,
                    changed
                )
            }
            3 -> {
                val banner = `$modifier` as Banner2
                val onClickButton = `$controller` as Function0<Unit>
                val onClickClose = `$toggleControl` as Function0<Unit>
                AnimatedBannerView(
                    banner,
                    `$exoPlayer`,
                    `$panZoomEnabled`,
                    onClickButton,
                    onClickClose,
                    composer,
                    updateChangedFlags(`$changedFlags` or 1)
                )
            }
            else -> {
                // Every switching value not handled above, including negatives and values above 4,
                // lands here and needs a String in $modifier.
                val title = `$modifier` as String
                val onItemClicked = `$toggleControl` as Function1<Any?, Unit>
                val onClosed = `$controller` as Function0<Unit>
                ItemSelectionDialog(
                    `$exoPlayer`,
                    title,
                    `$panZoomEnabled`,
                    onItemClicked,
                    onClosed,
                    composer,
                    updateChangedFlags(`$changedFlags` or 1)
                )
            }
        }
        // Reached by modes 0, 1 and 3 and by the else branch, whose call results are discarded.
        return Unit
    }
}
