/*
 * Implements a composable function type as a class. One instance carries up to five untyped
 * arguments and casts them, when invoked, to the parameters of the screen chosen by caseIndex. The
 * slots are not passed in order: each branch reads first to fifth in its own order, so callers
 * must pack values to match that branch. A wrong type throws ClassCastException during
 * composition.
 */
package admin.subdomain

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.devsettings.model.Environment2 as Environment
import app.person2.PersonDetailScreen
import app.tab.TabState
import app.usage.MaltGiftCellContent
import app.usage.UsageStatus
import com.lorsatra.tv.episode.TvEpisodeSelectRoute
import com.lorsatra.tv.episode.TvEpisodeSelectViewModel
import com.lorsatra.tv.episode.sale.SaleUiState
import com.lorsatra.tv.episode.sale.TvEpisodeSaleContent
import error.handling.NetworkErrorReportModel as NetworkErrorReport

// Renders one of several screens, chosen by caseIndex, from untyped captured arguments.
class ComposeScreenLambda constructor(
   private val caseIndex: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val forth: Any?, private val fifth: Any?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Any index outside 0 to 4, negatives included, falls through to TvEpisodeSaleContent.
        when(caseIndex) {
            // Matched against the order AdminChangeUrlDialogFragment uses: first is the state,
            // third is the server change callback, forth is the web change callback, second is
            // submit and fifth is close.
            0 -> AdminChangeUrlScreen(
                first as AdminUrlSubdomainUiState,
                third as ((Environment) -> Unit),
                forth as ((Environment) -> Unit),
                second as (() -> Unit),
                fifth as (() -> Unit),

            )
            1 -> AdminSubdomainSelectionList(
                first as Modifier,
                forth as AdminUrlType,
                second as Environment,
                fifth as String,
                third as ((Environment) -> Unit)

            )
            // Casts to function types check only that the value is a function of that arity. A
            // wrong parameter type fails later, when the callback is called.
            2 -> PersonDetailScreen(
                first as TabState,
                forth as NetworkErrorReport,
                second as (() -> Unit),
                fifth as ((Any?, Any?, Any?, Any?) -> Unit),
                third as ((Any?) -> Unit),

            )
            // The Painter (E0.d_2) is used as given; the cast fails at composition if the caller packed another
            // type.
            3 -> MaltGiftCellContent(
                first as Painter,
                third as String,
                forth as String,
                second as UsageStatus,
                fifth as String

            )
            4 -> TvEpisodeSelectRoute(
                first as TvEpisodeSelectViewModel,
                second as (() -> Unit),
                third as ((Any?) -> Unit),
                forth as ((Any?) -> Unit),
                fifth as ((Any?, Any?) -> Unit)

            )
            else -> TvEpisodeSaleContent(
                first as SaleUiState,
                second as (() -> Unit),
                fifth as (() -> Unit),
                forth as ((Any?, Any?) -> Unit),
                third as ((Any?) -> Unit)

            )
        }
    }

}
