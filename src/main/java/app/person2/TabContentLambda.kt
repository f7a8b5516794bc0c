/*
 * Packs one of two composable calls and its arguments into a single object. The caseIndex, set by
 * whichever public constructor is used, decides what invoke renders.
 */
package app.person2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.detail2.Category
import app.detail2.Section
import app.tab.TabState

class TabContentLambda private constructor(
    private val caseIndex: Int,
    private val spacing: Float,
    private val uiState: TabState.Shown?,
    private val onTabChanged: ((String) -> Unit)?,
    private val onCellClick: ((Int, String, String, String) -> Unit)?,
    private val modifier: Modifier?,
    private val headerTitle: String?,
    private val categories: ArrayList<*>?,
) {

    /**
     * Sets case 0, filling only the ShownBody arguments and leaving the rest null.
     */
    constructor(
        spacing: Float,
        uiState: TabState.Shown,
        onTabChanged: (String) -> Unit,
        onCellClick: (Int, String, String, String) -> Unit,
    ) : this(0, spacing, uiState, onTabChanged, onCellClick, null, null, null)

    /**
     * Sets case 1, filling only the Section arguments.
     */
    constructor(
        modifier: Modifier,
        headerTitle: String,
        categories: ArrayList<*>,
        spacing: Float,
    ) : this(1, spacing, null, null, null, modifier, headerTitle, categories)

    @Composable
    operator fun invoke() = when (caseIndex) {
        // The !! assertions rely on each constructor having filled the fields its case reads.
        // Spacing is stored as a plain Float and wrapped back into Dp here.
        0 -> ShownBody(
            Dp(spacing), uiState!!, onTabChanged!!, onCellClick!!,
        )
        else -> Section(
            modifier!!, headerTitle!!, categories as ArrayList<Category>, Dp(spacing),
        )
    }
}
