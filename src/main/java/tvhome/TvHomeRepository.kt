package tvhome

import app.tvhome.TvHomeRows

/**
 * The rows of the TV home screen, one page at a time.
 */
interface TvHomeRepository {
    suspend fun getTvHomeRows(mode: String, page: Int, size: Int): TvHomeRows
}
