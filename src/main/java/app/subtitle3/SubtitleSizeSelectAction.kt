/*
 * A function object that forwards the chosen subtitle size type to the fragment view model's
 * onChecked, making the same call for actionType 0, 1 or any other value.
 */
package app.subtitle3

import com.lorsatra.wplay.core.dto.setting.enums.SubtitleSizeType
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment

class SubtitleSizeSelectAction(
    private val fragment: SettingSubtitleSizeFragment,
    private val actionType: Int
) : (SubtitleSizeType) -> Unit {
    override fun invoke(sizeType: SubtitleSizeType) = when (actionType) {
        0 -> fragment.viewModel.onChecked(sizeType)
        1 -> fragment.viewModel.onChecked(sizeType)
        else -> fragment.viewModel.onChecked(sizeType)
    }
}
