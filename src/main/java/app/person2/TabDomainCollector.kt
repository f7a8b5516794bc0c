/*
 * Maps each emitted pager index to the domain of the tab at that position in uiState.tabs and
 * reports that domain through onTabChanged.
 */
package app.person2

import app.tab.TabState
import kotlinx.coroutines.flow.FlowCollector

class TabDomainCollector(
    private val onTabChanged: (String) -> Unit,
    private val uiState: TabState.Shown,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val domain = uiState.tabs.get(value).domain
        onTabChanged(domain)
    }

}
