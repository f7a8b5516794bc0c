/*
 * Wraps a flow of combined load states. When it is collected, each upstream value is passed
 * through an EndOfPaginationFilter before it reaches the collector.
 */
package app.theater

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.CombinedLoadStates

class DistinctLoadStateFlow(private val upstream: Flow<CombinedLoadStates>) :
  Flow<CombinedLoadStates>
{
  override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
    upstream.collect(EndOfPaginationFilter(collector))
  }
}
