/*
 * Renders one of several unrelated composables picked by index, passing it the two captured
 * arguments first and second after casting them to that composable's parameter types. The three
 * values are fixed at construction, so every invoke of one instance renders the same target with
 * the same arguments, and Compose calls invoke whenever it needs that content again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contentdetail.dialog

import app.account.model.AccountInfo
import app.content.actions.DialogActionListener
import androidx.compose.ui.Modifier
import app.content.detail.ActionButton as SubButtonRenderer
import app.cell.ui.renderBadge
import app.playback3.Passcode
import androidx.compose.runtime.Composable
import com.lorsatra.domain.content.entity.DeliberationOld
import com.lorsatra.malt_android.component.cell.MaltAdsBannerCell
import com.lorsatra.remote.model.Device
import com.lorsatra.wplay.contentDetail.model.ContentDetailSubPageType
import com.lorsatra.wplay.core.dto.aiocontent.Badge
import app.contentaction.ContentDialogState
import app.contentaction.ActionItemSpec
import app.deliberation3.DeliberationUi
import app.compose.preview.DeviceItem
import app.cell.row.DotState as IndicatorState
import app.cell.row.RollingDot
import admin.passcode.AdminPasscodeDialog
import admin.passcode.PasscodeInputView as PasscodeProvider
import app.screens.ProfileEditView
import app.settings.SettingsMenuItem
import app.settings.SettingItemClickListener
import app.settings.SettingItemCompose
import app.contentdetail.ContentDetailSubPageTopBar

// Restart lambda shared by several composables; [index] selects which one is called again.
class ComposableContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val index: Int
) : @Composable () -> Unit {
    // Indices 2, 5, 9-12, 14-16, 19, 20, 22, 24 and the fallback wait in ComposableContentLambda.2.kt.
    /**
     * Each branch casts first and second to the parameter types of its target; a mismatch between
     * index and arguments fails with ClassCastException at recomposition. changed is kept from the
     * restart form and not read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // The when has no else branch, so an index not matched here emits nothing from this call
        // and raises no error.
        when (index) {
            // Indices 0 and 1 both take a DialogActionListener as second, so only the type of
            // first distinguishes the main dialog from the sub-page dialog.
            0 -> ContentDetailDialog(
                first as ContentDialogState,
                second as DialogActionListener
            )
            1 -> ContentDetailSubPageDialog(
                first as ActionItemSpec,
                second as DialogActionListener
            )
            3 -> renderBadge(
                modifier = first as Modifier,
                badge = second as Badge
            )
            // The cast to the nullable AccountInfo? lets first be null here, while the non-null
            // casts in the other branches fail on a null argument.
            4 -> ProfileEditView(
                first as AccountInfo?,
                second as () -> Unit
            )
            // Here first is the receiver rather than a parameter: SubButtonText is called on it,
            // with second as the text.
            6 -> (first as SubButtonRenderer).SubButtonText(
                second as String
            )
            7 -> ContentDetailSubPageTopBar(
                first as ContentDetailSubPageType?,
                second as () -> Unit
            )
            8 -> MaltAdsBannerCell(
                first as MaltAdsBannerCell.BannerData,
                second as () -> Unit
            )
            13 -> RollingDot(
                first as Modifier,
                second as IndicatorState
            )
            // At runtime a cast to a function type checks only the function's arity, so a callback
            // with a different parameter type passes this cast and fails later, when a Passcode is
            // delivered to it.
            17 -> AdminPasscodeDialog(
                first as PasscodeProvider,
                second as (Passcode) -> Unit
            )
            18 -> SettingItemCompose(
                first as SettingsMenuItem,
                second as SettingItemClickListener
            )
            21 -> DeviceItem(
                first as Device,
                second as (String) -> Unit
            )
            23 -> DeliberationUi(
                first as DeliberationOld,
                second as () -> Unit
            )
        }
    }
}
