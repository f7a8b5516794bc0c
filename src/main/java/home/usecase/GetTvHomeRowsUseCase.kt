package home.usecase

import app.tvhome.TvHomeRows
import tvhome.TvHomeRepository
import kotlin.coroutines.cancellation.CancellationException

class GetTvHomeRowsUseCase(private val tvHomeRepository: TvHomeRepository) {
    suspend operator fun invoke(mode: String, page: Int, size: Int): Result<TvHomeRows> {
        // Failures from the repository, other than cancellation, come back as a failed Result
        // instead of being thrown.
        return runCatching { tvHomeRepository.getTvHomeRows(mode, page, size) }
            .onFailure { if (it is CancellationException) throw it }
    }
}
