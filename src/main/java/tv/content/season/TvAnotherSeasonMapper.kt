/*
 * Maps a sibling season to a TvRatingSeason for display. A null code becomes empty, the rating
 * comes from the user's stored action for that code, and the title is displayNumber unless that is
 * null or blank.
 */
package tv.content.season

import android.content.Context
import app.resources11.ResourceStrings
import app.usecase2.GetUserActionUseCase
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason
import com.lorsatra.wplay.core.dto.content.SiblingSeason
import dagger.hilt.android.qualifiers.ApplicationContext

class TvAnotherSeasonMapper(
    @ApplicationContext private val context: Context,
    private val getUserActionUseCase: GetUserActionUseCase,
) {
    suspend fun of(siblingSeason: SiblingSeason): TvRatingSeason {
        val code = siblingSeason.code.orEmpty()
        // A failed lookup and a missing rating both give 0.0, so for example a failure result
        // yields a rating of 0f.
        val rating = getUserActionUseCase(code).getOrNull()?.rating ?: 0.0
        return TvRatingSeason(
            title = if (siblingSeason.displayNumber.isNullOrBlank()) {
                context.getString(ResourceStrings.aos_tv_season_number, siblingSeason.seasonNumber)
            } else siblingSeason.displayNumber.orEmpty(),
            rating = rating.toFloat(),
            contentCode = code,
        )
    }
}
