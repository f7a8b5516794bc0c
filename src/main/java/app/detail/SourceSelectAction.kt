/*
 * Callback for a picked source option: it closes the source dialog and hands the chosen source to
 * the detail view model, with the index fixed at construction choosing which kind.
 */
package app.detail

import androidx.compose.runtime.MutableState
import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel
import app.tv.ui.SelectOption

class SourceSelectAction(
    val viewModel: TvContentDetailViewModel,
    val shouldShowDialog: MutableState<Boolean>,
    val index: Int
) : (SelectOption<*>) -> Unit {
    // index 0 picks the playback source, any other index the purchase source
    override operator fun invoke(it:SelectOption<*>){
        when (index) {
            0 -> {
                shouldShowDialog.value = false
                // The option's data must be a PlayState.Play here, or the cast throws
                // ClassCastException.
                viewModel.changePlayMappingSource((it.data as PlayState.Play).sourceType)
            }
            else -> {
                shouldShowDialog.value = false
                viewModel.changeSaleMappingSource(
                   (it.data as SalesState.SourceSales).sourceName
                )
            }
        }
    }
}
