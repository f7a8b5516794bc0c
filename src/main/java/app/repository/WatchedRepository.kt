package app.repository

import androidx.paging.PagingData
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import kotlinx.coroutines.flow.Flow

/**
 * The watched-contents list of a domain and its deletion. Gives the members of the decompiled
 * WatchedRepository.java (which waits in src/pending) in the suspend form WatchedRepositoryImpl
 * overrides and FenbeViaPageViewModel calls.
 */
interface WatchedRepository {
    fun getWatchedPagingData(domainType: String): Flow<PagingData<PortraitCell>>

    suspend fun deleteWatchedData(contents: List<String>): Result<Unit>
}
