/*
 * Waits 100 ms, opens the detail page for the CTA's relation, reports the click to the view model,
 * then dismisses the dialog.
 */
package ticket

import com.lorsatra.wplay.core.ui.banner.TicketBottomView
import kotlinx.coroutines.delay

suspend fun TicketCtaClickEffect(
    ctaButton: TicketBottomView.CtaButton,
    dialog: TicketDialog
) {
    delay(100)
    val relationId = ctaButton.getRelation().relationId
    dialog.toDetailPage(relationId)
    dialog.viewModel.sendClickCtaButton()
    dialog.dismiss()
}
