/*
 * Wraps a collector so that empty lists are dropped and each non-empty list is passed on
 * unchanged.
 */
package app.res3

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredEpisodeCodeCollector(
    private val downstream: FlowCollector<List<Pair<String, List<String>>>>
) : FlowCollector<List<Pair<String, List<String>>>> {
    override suspend fun emit(value: List<Pair<String, List<String>>>) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
