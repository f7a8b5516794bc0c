/*
 * Re-emits its source's lists but skips empty ones, by collecting the source through
 * FilteredEpisodeCodeCollector on each collect call.
 */
package app.res3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEpisodeCodeFlow(
    private val source: Flow<List<Pair<String, List<String>>>>
) : Flow<List<Pair<String, List<String>>>> {
    override suspend fun collect(collector: FlowCollector<List<Pair<String, List<String>>>>) {
        source.collect(FilteredEpisodeCodeCollector(collector))
    }
}
