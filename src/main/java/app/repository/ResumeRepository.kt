package app.repository

import androidx.paging.PagingData
import app.cell.PlayingCell
import kotlinx.coroutines.flow.Flow

/**
 * The resume (continue-watching) row of a domain: its paged cells, the cached row and deletion.
 * Gives the members of the decompiled ResumeRepository.java (which waits in src/pending) in the
 * suspend form ResumeRepositoryImpl overrides and FenbeViaPageViewModel calls.
 */
interface ResumeRepository {
    fun getResumePagingData(domainType: String): Flow<PagingData<PlayingCell>>

    suspend fun updateResumeRow(playingCells: List<PlayingCell>, domainType: String)

    suspend fun deleteResumeData(contents: List<String>): Result<Unit>

    suspend fun deleteResumeRow(domainType: String)
}
