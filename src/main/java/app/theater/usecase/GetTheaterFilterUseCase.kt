/*
 * Loads the theater header for a tab, and runCatching turns any thrown exception into a failed
 * Result for the caller.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository
import com.lorsatra.domain.navigation.TabType

internal class GetTheaterFilterUseCase(private val repository: TheaterRepository) {
    suspend operator fun invoke(tabType: TabType) = runCatching {
        repository.getTheaterHeader(tabType)
    }
}
