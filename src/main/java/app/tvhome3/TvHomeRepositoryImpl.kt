package app.tvhome3

import app.mapper2.toDto
import tvsource.TvHomeRemoteDataSource
import tvhome.TvHomeRepository
import app.tvhome.TvHomeRows

internal class TvHomeRepositoryImpl(
    private val tvHomeRemoteDataSource: TvHomeRemoteDataSource,
) : TvHomeRepository {
    /**
     * Passes mode and the paging values straight through, then maps the result
     * with toDto.
     */
    override suspend fun getTvHomeRows(mode: String, page: Int, size: Int): TvHomeRows =
        tvHomeRemoteDataSource.getTvHomeRows(mode, page, size).toDto()
}
