/*
 * Loads a list's detail and its wish status concurrently, then returns the converted detail paired
 * with a paging flow whose pages are converted on collection. execute starts both repository calls
 * inside one coroutineScope, waits for the wish check first, and wraps the repository's cell flow
 * in ListContentFlow. Each collection of that flow routes pages through ListContentCollector,
 * which maps every item with the use case before passing the page downstream.
 */
package app.list

import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.wplay.ui.list.data.ListContentModel
import com.lorsatra.wplay.ui.list.data.ListDetailModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.map

class ListDetailPageExecution(
    private val useCase: LoadListDetailPageUseCase,
    private val params: ListDetailRequestModel,
) {

    suspend fun execute(): Pair<ListDetailModel, Flow<PagingData<ListContentModel>>> = coroutineScope {
        val resultDeferred = async { useCase.listRepository.getListDetail(params.listId, params.listType, params.searchId) }
        val wishDeferred = async { useCase.listRepository.checkWishList(params.listId, params.listType) }
        val wishResult = wishDeferred.await().getOrNull()
        // A failed wish result or a missing wish model counts as not wished, so the detail still
        // loads without it.
        val isWish = wishResult?.wishModel?.wished ?: false
        val (result, flow) = resultDeferred.await()
        useCase.toDto(result, isWish) to ListContentFlow(flow, useCase)
    }

    // Maps every emitted page of cells to list content models.
    class ListContentFlow(
        private val source: Flow<PagingData<Cell>>,
        private val useCase: LoadListDetailPageUseCase,
    ) : Flow<PagingData<ListContentModel>> {

        override suspend fun collect(collector: FlowCollector<PagingData<ListContentModel>>) {
            source.collect(ListContentCollector(collector, useCase))
        }

        class ListContentCollector(
            val collector: FlowCollector<PagingData<ListContentModel>>,
            private val useCase: LoadListDetailPageUseCase,
        ) : FlowCollector<PagingData<Cell>> {

            override suspend fun emit(value: PagingData<Cell>) {
                // Each page is transformed with PagingData.map rather than collected, so it stays
                // a PagingData for the downstream collector.
                collector.emit(value.map { useCase.toListContentModel(it) })
            }
        }
    }
}
