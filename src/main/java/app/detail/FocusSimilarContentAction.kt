package app.detail

import com.lorsatra.tv.detail.viewmodel.PlayState
import com.lorsatra.tv.detail.viewmodel.SalesState
import androidx.compose.runtime.MutableState as H0_2
import androidx.compose.runtime.State as Z1_2
import app.detail.updateFlag as setShouldFocusSimilarContentRow

internal class FocusSimilarContentAction(
    val selectedSource: SalesState.SourceSales?,
    val selectedPurchaseSource: PlayState.Play?,
    val relatedContents: List<*>,
    val isSubscribed: Boolean,
    val shouldShowSubscribe: Z1_2<Boolean>,
    val shouldFocusSimilarContentRow: H0_2<Boolean>,
) :
    () -> Unit {
    override fun invoke() {
        // The row gets focus only when no subscribe prompt is showing, no source or purchase
        // option is selected, there are related contents, and the user is not subscribed.
        if (!(shouldShowSubscribe.value) &&
            selectedSource == null &&
            selectedPurchaseSource == null &&
            relatedContents.isNotEmpty() &&
            isSubscribed.not()
        ) {
            setShouldFocusSimilarContentRow(shouldFocusSimilarContentRow, true)
        }
    }
}
