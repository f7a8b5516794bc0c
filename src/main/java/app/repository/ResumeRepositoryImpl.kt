/*
 * Serves the resume row by combining two sources. Pages of playing cells come from the remote API
 * through a Pager. Deletions go to the remote API or to the local DAO. updateResumeRow stores
 * cells as entities under the local row id for the domain type.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.cell.PlayingCell
import app.local.ResumeRowDao
import app.mapper2.toBrowseCellEntity
import app.mapper2.toDto
import app.remote.source.ResumeRemoteApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remote.paging.ResumeRemotePagingSource as ResumePagingSource

class ResumeRepositoryImpl(
    val remote: ResumeRemoteApi,
    private val local: ResumeRowDao
) : ResumeRepository {

    companion object {
        private const val INITIAL_LOAD_SIZE = 18
        private const val PAGE_SIZE = 18
    }

    override suspend fun deleteResumeData(contents: List<String>) =
        remote.deleteResume(contents)

    override suspend fun deleteResumeRow(domainType: String) {
        local.deleteResumeRow(domainType)
    }

    override fun getResumePagingData(domainType: String): Flow<PagingData<PlayingCell>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE / 2,
                initialLoadSize = INITIAL_LOAD_SIZE
            ),
            pagingSourceFactory = { ResumePagingSource(remote, domainType) },
        ).flow.map { pagingData ->
            // Remote cells of the resume row are always playing cells
            pagingData.map { cell -> toDto(cell) as PlayingCell }
        }
    }

    override suspend fun updateResumeRow(playingCells: List<PlayingCell>, domainType: String) {
        // The row id is fetched first, so every converted entity and the update target share the
        // same row.
        val rowId = local.getResumeRowId(domainType)
        local.updateResumeRow(
            playingCells.map { it.toBrowseCellEntity(rowId) },
            rowId
        )
    }
}
