/*
 * Models three states: loading, load failure, and shown tabs with a starting index.
 */
package app.tab

sealed interface TabState {
  data object Loading : TabState
  data object LoadFailed : TabState
  data class Shown(val name: String, val tabs: List<Tab>, val initialTabIndex: Int) : TabState
}
