/*
 * Fetches one page of TV home rows for a mode and unwraps the Result, so a failed call throws its
 * exception to the caller.
 */
package app.remote.source

import com.lorsatra.remote.model.home.TvHomeRowsResponse
import app.tv.api.TvHomeService
import tvsource.TvHomeRemoteDataSource

internal class TvHomeRemoteDataSourceImpl(private val tvHomeService: TvHomeService) : TvHomeRemoteDataSource {
    override suspend fun getTvHomeRows(mode: String, page: Int, size: Int): TvHomeRowsResponse {
        return tvHomeService.getTvHomeRows(mode, page, size).getOrThrow()
    }
}
