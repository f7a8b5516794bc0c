/*
 * Passes the tab type and filter straight to the repository's adult-plus row lookup, without
 * catching errors or changing the returned value.
 */
package app.theater.usecase

import app.theater.data.TheaterRepository
import com.lorsatra.domain.navigation.TabType

internal class GetTheaterAdultPlusRowUseCase(private val repository: TheaterRepository) {
    operator fun invoke(tabType: TabType, filter: String) =
        repository.getTheaterAdultPlusRow(tabType, filter)
}
