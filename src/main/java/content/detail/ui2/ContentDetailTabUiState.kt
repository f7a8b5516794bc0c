/*
 * Holds the detail tabs and the index selected first.
 */
package content.detail.ui2

import content.info.SectionInformation

data class ContentDetailTabUiState(
    val tabs: List<SectionInformation> = emptyList(),
    val initialTabIndex: Int = 0
)
