package com.lorsatra.wplay.ui.browse.tabs

import com.lorsatra.wplay.ui.browse.BrowseType

/**
 * What the browse tabs show: one tab per supported browse type, in order, and the one selected.
 */
data class BrowseTabsUiState(
    val contentBrowseTypes: List<BrowseType>,
    val selectedBrowseType: BrowseType,
)
