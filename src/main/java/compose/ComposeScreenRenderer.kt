/*
 * Bundles the arguments for one of four composables into a single composable function object and
 * draws the one chosen by kind when invoked. The fields are untyped and their meaning depends on
 * kind. invoke casts each field back to the type its branch needs, so a field holding the wrong
 * type fails with a ClassCastException at composition. Kinds 0 and 3 have typed constructors,
 * while kinds 1 and 2 come only through the seven-argument one.
 */
package compose

import androidx.compose.ui.Modifier
import app.compose.lazy.PriceInfoColumn
import app.detail.TvContentDetailBackdrop
import app.player2.ExoPlayerWrapper
import app.setting.userinfo.UserInfoBlockModel
import com.lorsatra.tv.detail.viewmodel.TvContentDetailMedia
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import com.lorsatra.tv.theater.cash.PaymentInfo

public class ComposeScreenRenderer private constructor(
    public val kind: Int,
    public val receiver: Any,
    public val callback: Any,
    public val text: Any,
    public val enabled: Boolean,
    public val extra: Any,
    public val flags: Int,
) : @Composable () -> Unit {
    /**
     * Reorders its arguments into the primary constructor. For kind 1, callback must be a List of
     * PaymentInfo and extra a String.
     */
    public constructor(flags: Int, kind: Int, receiver: Any, callback: Any, extra: Any, text: String, enabled: Boolean) : this(kind, receiver, callback, text, enabled, extra, flags)

    /**
     * Fixes kind 0. It puts the modifier in receiver, onClick in callback and the interaction
     * source in extra.
     */
    public constructor(modifier: Modifier, text: String, enabled: Boolean, onClick: () -> Unit, extra: MutableInteractionSource, flags: Int) : this(0, modifier, onClick, text, enabled, extra, flags)

    /**
     * Fixes kind 3. The media travels in the text field and the player wrapper in extra.
     */
    public constructor(boxScope: androidx.compose.foundation.layout.BoxScope, enabled: Boolean, media: TvContentDetailMedia, exoPlayerWrapper: ExoPlayerWrapper, onPlayerFinished: () -> Unit, flags: Int) : this(3, boxScope, onPlayerFinished, media, enabled, exoPlayerWrapper, flags)

    // Recomposes the composable selected by kind with the captured arguments.
    @Suppress("UNCHECKED_CAST")
    @Composable
    public override operator fun invoke() {
        // Any kind other than 0, 1 or 2 reaches the backdrop branch.
        when (kind) {
            0 -> {
                SelectableItemRow(
                    receiver as Modifier,
                    text as String,
                    enabled,
                    callback as () -> Unit,
                    extra as MutableInteractionSource,
                )
            }
            1 -> {
                PriceInfoColumn(
                    receiver as Modifier,
                    callback as List<PaymentInfo>,
                    text as String,
                    enabled,
                    extra as String,
                )
            }
            2 -> {
                (receiver as SettingUserInfoFragment).renderTextField(
                    callback as UserInfoBlockModel,
                    text as String,
                    enabled,
                    extra as Function1<String, Unit>,
                )
            }
            else -> {
                (receiver as androidx.compose.foundation.layout.BoxScope).TvContentDetailBackdrop(
                    enabled,
                    text as TvContentDetailMedia,
                    extra as ExoPlayerWrapper,
                    callback as () -> Unit,
                )
            }
        }
    }
}
