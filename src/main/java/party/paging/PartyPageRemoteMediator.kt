/*
 * Fetches pages of party cells for one row type from the remote source and writes them into the
 * local store that the paging library reads. A page token kept between load calls links the pages:
 * a refresh clears it, each successful fetch replaces it, and append stops once it is null. A
 * refresh clears the stored row only after its fetch succeeds, then signals listeners through the
 * invalidation flow. Any thrown error becomes an error result.
 */
package party.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.party.PartyCellEntity
import app.party.di.PartyLocalDataSource
import app.chat3.PartyRemoteDataSource
import app.mapper2.toDto
import app.party4.toEntity
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.remote.model.cell.PartyCellResponse
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalPagingApi::class)
class PartyPageRemoteMediator(
    private val rowType: PartyPageRowType,
    private val remoteDataSource: PartyRemoteDataSource,
    private val localDataSource: PartyLocalDataSource,
) : RemoteMediator<Int, PartyCellEntity>() {

    /**
     * Null before the first fetch and after the last page, and shared by every load call on this
     * instance.
     */
    private var pageToken: String? = null

    private val _invalidationEventFlow = MutableSharedFlow<Unit>()
    /**
     * Emits once per successful refresh.
     */
    val invalidationEventFlow = _invalidationEventFlow

    private fun buildQueryParams(state: PagingState<Int, PartyCellEntity>): Map<String, String> {
        val pageSize = state.config.pageSize
        val params = mapOf(
            "page_token" to pageToken,
            "size" to pageSize.toString(),
        )

        // Null or empty values are dropped, so with no token and a page size of 20 only size=20 is
        // sent.
        return params.mapValues { it.value.orEmpty() }.filter { it.value.isNotEmpty() }
    }

    private suspend fun upsertDatabase(items: List<PartyCellResponse>) {
        val newCells = items.map { it.toDto() }

        // Set follow status based on the row type (if necessary)
        val updatedNewCells =
            if (rowType == PartyPageRowType.FOLLOWING_PARTIES) newCells.map {
                // Only the flag changes, and the row's party codes still come from newCells in the
                // same order.
                it.copy(
                    following = true,
                )
            }
            else newCells

        localDataSource.upsertPartyCells(
            updatedNewCells.map { it.toEntity() },
        )
        localDataSource.insertPartyRowItems(
            rowType = rowType.toString(),
            partyCodes = newCells.map { it.party.code },
        )
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PartyCellEntity>,
    ): MediatorResult {
        return try {

            when (loadType) {
                LoadType.REFRESH -> {
                    // Resetting the token before fetching makes a refresh start over from the
                    // first page; the row is cleared once the fetch succeeds.
                    pageToken = null
                }

                // No earlier pages are fetched, so the row only grows by appending.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    if (pageToken == null) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }
                }
            }

            val params = buildQueryParams(state)
            val (newPageToken, items) = remoteDataSource.getPartyRowCells(rowType, params).getOrThrow()

            pageToken = newPageToken

            // The row is cleared only after the fetch has succeeded, so a failed refresh keeps the
            // old row.
            if (loadType == LoadType.REFRESH) localDataSource.clearPartyPageRow(rowType.toString())
            upsertDatabase(items)

            if (loadType == LoadType.REFRESH) {
                _invalidationEventFlow.emit(Unit)
            }

            // A null token from the server ends paging, and later appends then return at the null
            // check.
            MediatorResult.Success(endOfPaginationReached = pageToken == null)
        } catch (exception: Throwable) {
            MediatorResult.Error(exception)
        }
    }

    companion object
}
