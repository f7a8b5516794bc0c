/*
 * One class serves two unrelated callbacks, chosen by the constructor that builds it and recorded
 * in kind. Fields are typed Any or star-projected and are cast back in invoke according to kind.
 * Kind 0 checks the sales, play and related-contents inputs before flagging the similar-content
 * row. Kind 1 stops the player and counts an automatic skip, then either shows the auto-skip
 * dialog or runs the supplied callback.
 */
package app.detail

import app.player.PlayerController
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel
import androidx.compose.runtime.MutableState
import tvplayer.getPlayerSettingState
import player4.DialogVisibilityState
import app.detail.updateFlag as setShouldFocusSimilarContentRow

// Kind 0 focuses the similar-content row, kind 1 handles the player's skip button.
internal class SkipPlayerAction : () -> Any {
    /**
     * Only the constructors set this, to 0 or 1. invoke treats 0 as the focus check and any other
     * value as the skip path.
     */
    val kind: Int
    val target: Any?
    val viewModel: Any?
    val shouldNavigateDirectly: Boolean
    /**
     * Holds a () -> Unit for kind 1 but the related-contents list for kind 0, so the cast in
     * invoke must match kind.
     */
    val onClickNavigateToOfficialWebsite: Any
    val shouldShowRelatedContentsRow: MutableState<*>

    constructor(
        target: PlayerController,
        viewModel: TvPlayerSettingViewModel,
        shouldNavigateDirectly: Boolean,
        onClickNavigateToOfficialWebsite: () -> Unit,
        shouldShowRelatedContentsRow: MutableState<DialogVisibilityState>,
    ) {
        kind = 1
        this.target = target
        this.viewModel = viewModel
        this.shouldNavigateDirectly = shouldNavigateDirectly
        this.onClickNavigateToOfficialWebsite = onClickNavigateToOfficialWebsite
        this.shouldShowRelatedContentsRow = shouldShowRelatedContentsRow
    }

    constructor(
        target: SalesState.SourceSales?,
        viewModel: PlayState.Play?,
        onClickNavigateToOfficialWebsite: List<*>,
        shouldNavigateDirectly: Boolean,
        shouldShowRelatedContentsRow: MutableState<Boolean>,
    ) {
        kind = 0
        this.target = target
        this.viewModel = viewModel
        this.onClickNavigateToOfficialWebsite = onClickNavigateToOfficialWebsite
        this.shouldNavigateDirectly = shouldNavigateDirectly
        this.shouldShowRelatedContentsRow = shouldShowRelatedContentsRow
    }

    /**
     * Returns false for kind 0 and Unit for kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (kind) {
        0 -> {
            if (target == null &&
                viewModel == null &&
                (onClickNavigateToOfficialWebsite as List<*>).isNotEmpty() &&
                shouldNavigateDirectly == false
            ) {
                setShouldFocusSimilarContentRow(shouldShowRelatedContentsRow as MutableState<Boolean>, true)
            }
            false
        }

        else -> {
            val viewModel = viewModel as TvPlayerSettingViewModel
            (target as PlayerController).stopPlayer()
            viewModel.incrementAutoIntervalSkipCount()
            // The count is read after the increment, so the dialog is shown only when the count
            // reads exactly 3 and shouldNavigateDirectly is false. Any other count, such as 4,
            // runs the callback instead.
            if (viewModel.getAutoIntervalSkipCount() == 3 && shouldNavigateDirectly == false) {
                getPlayerSettingState(shouldShowRelatedContentsRow as MutableState<DialogVisibilityState>).showAutoSkipDialog()
            } else {
                (onClickNavigateToOfficialWebsite as () -> Unit).invoke()
            }
            Unit
        }
    }


}
