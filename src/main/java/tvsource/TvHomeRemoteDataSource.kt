package tvsource

import com.lorsatra.remote.model.home.TvHomeRowsResponse

/**
 * The server's TV home rows, one page at a time, as the API returns them.
 */
interface TvHomeRemoteDataSource {
    suspend fun getTvHomeRows(mode: String, page: Int, size: Int): TvHomeRowsResponse
}
