/*
 * Forwards a combined load state downstream only when its append state has reached the end of
 * pagination, and drops every other value.
 */
package app.theater

import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.CombinedLoadStates

class EndOfPaginationFilter(private val downstream: FlowCollector<CombinedLoadStates>) :
  FlowCollector<CombinedLoadStates>
{
  override suspend fun emit(value: CombinedLoadStates) {
    if (value.append.endOfPaginationReached) downstream.emit(value)
  }
}
