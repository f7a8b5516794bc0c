/*
 * Holds a formatted title and its list of sub-tabs.
 */
package library

import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.wplay.core.view.text.FormatString

data class LibraryTabs(
    val title: FormatString,
    val tabList: List<LibrarySubTab>,
)

/**
 * Fixed sub-tab built from the lists strings.
 */
val listSubTab = LibrarySubTab("", "lists", "", "/api/libraries/lists")
