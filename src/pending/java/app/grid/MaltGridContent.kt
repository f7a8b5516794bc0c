/*
 * Captures every argument of a MaltGrid call as private fields, including two changed-flag words
 * and a defaults mask, so the call can be replayed later as a (Composer, Int) -> Unit function.
 * Each invoke forwards the stored values in their original order, together with the composer it
 * receives.
 */
package app.grid

import androidx.compose.foundation.lazy.grid.LazyGridState as t_2
import androidx.compose.foundation.layout.PaddingValues as l0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import com.lorsatra.malt_android.component.row.CellType
import malt.section.MaltSectionHeaderUiModel

/** Restarts [MaltGrid] with the same arguments when its scope is recomposed. */
public class MaltGridContent(
    private val modifier: Modifier,
    private val header: MaltSectionHeaderUiModel?,
    private val cellType: CellType,
    private val gridState: t_2,
    private val contentPadding: l0_2,
    private val itemCount: Int,
    private val itemKey: ((index: Int) -> Any)?,
    private val itemContentType: (index: Int) -> Any?,
    private val onClickListener: () -> Unit,
    private val onClickTitle: () -> Unit,
    private val itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,

) : (Composer, Int) -> Unit {
    /**
     * The Int from the composer is ignored, and the flags stored at creation are used instead.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Only the first flag word gets its lowest bit set with "or 1" before passing through
        // updateChangedFlags, so a stored changed of 0b110 goes in as 0b111. The second word
        // passes through updateChangedFlags as stored, and defaults is forwarded as is.
        MaltGrid(
            modifier,
            header,
            cellType,
            gridState,
            contentPadding,
            itemCount,
            itemKey,
            itemContentType,
            onClickListener,
            onClickTitle,
            itemContent,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
