/*
 * Hands row loading for a tab type and filter string directly to the repository, and returns its
 * value unchanged and unwrapped.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository
import com.lorsatra.domain.navigation.TabType

internal class GetTheaterRowsUseCase(private val theaterRepository: TheaterRepository) {
    operator fun invoke(tabType: TabType, filter: String) =
        theaterRepository.getTheaterRows(tabType, filter)
}
