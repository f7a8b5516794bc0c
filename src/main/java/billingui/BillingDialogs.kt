package billingui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.cash.model2.Cash
import app.dialog.MaltModal
import app.playback3.AnimationSource
import com.lorsatra.malt_android.component.modal.MaltModalData
import com.lorsatra.wplay.R

/**
 * The cash charge result dialogs of the billing screen, each a MaltModal with a single close
 * button that also serves as the dismiss action. billing4/BillingDialogs.java is the compiled form
 * of the same three dialogs.
 */
@Composable
fun BillingSuccessDialog(
    purchasedCash: Cash = Cash(16000),
    totalCash: Cash = Cash(18000),
    onDismiss: () -> Unit = {},
) {
    MaltModal(
        modalData = MaltModalData(
            iconUrl = AnimationSource.Background.Bg50.url.value,
            title = stringResource(R.string.title_text, purchasedCash.text),
            content = stringResource(R.string.message_text, totalCash.text),
            primaryButtonText = AnnotatedString(stringResource(R.string.billing_dialogs_0386)),
        ),
        onPrimaryButtonClick = onDismiss,
        onDismissRequest = onDismiss,
    )
}

/**
 * A null or empty message shows the default failure text.
 */
@Composable
fun BillingFailDialog(
    message: String? = null,
    onDismiss: () -> Unit = {},
) {
    MaltModal(
        modalData = MaltModalData(
            title = stringResource(R.string.title),
            content = message.orEmpty().ifEmpty { stringResource(R.string.billing_dialogs) },
            primaryButtonText = AnnotatedString(stringResource(R.string.billing_dialogs_0386)),
        ),
        onPrimaryButtonClick = onDismiss,
        onDismissRequest = onDismiss,
    )
}

/**
 * Same layout as BillingFailDialog, with the payment failure title and default text.
 */
@Composable
fun BillingFailPaymentDialog(
    message: String? = null,
    onDismiss: () -> Unit = {},
) {
    MaltModal(
        modalData = MaltModalData(
            title = stringResource(R.string.title_0785),
            content = message.orEmpty().ifEmpty { stringResource(R.string.billing_dialogs_0786) },
            primaryButtonText = AnnotatedString(stringResource(R.string.billing_dialogs_0386)),
        ),
        onPrimaryButtonClick = onDismiss,
        onDismissRequest = onDismiss,
    )
}
