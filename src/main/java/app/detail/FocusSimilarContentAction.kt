/*
 * Requests focus for the similar-content row only when nothing else should hold it: no subscribe
 * prompt, no selected source or play, at least one related content and no subscription.
 */
package app.detail

import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.detail.updateFlag as setShouldFocusSimilarContentRow

internal class FocusSimilarContentAction(
    val selectedSource: SalesState.SourceSales?,
    val selectedPurchaseSource: PlayState.Play?,
    val relatedContents: List<*>,
    val isSubscribed: Boolean,
    val shouldShowSubscribe: State<Boolean>,
    val shouldFocusSimilarContentRow: MutableState<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        // shouldShowSubscribe is read at each call, while the other conditions are fixed at
        // construction.
        if (!(shouldShowSubscribe.value) &&
            selectedSource == null &&
            selectedPurchaseSource == null &&
            relatedContents.isNotEmpty() &&
            isSubscribed.not()
        ) {
            // If any condition fails, the state is left untouched; otherwise the state and true
            // are passed to updateFlag.
            setShouldFocusSimilarContentRow(shouldFocusSimilarContentRow, true)
        }
    }
}
