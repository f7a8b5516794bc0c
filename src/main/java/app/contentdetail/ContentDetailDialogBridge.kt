package app.contentdetail

import app.contentaction.ContentDialogState
import com.lorsatra.wplay.R
import dialog.ContentDetailDialogState

/**
 * The dialog the content detail view model holds, in the form the screen's ContentDetailDialog
 * draws: a missing subscription asks to subscribe, an unavailable source or a disabled sub button
 * only explains itself (no title), a profile link and a failed buy-now keep their own forms.
 */
fun ContentDetailDialogState.toContentDialogState(): ContentDialogState = when (this) {
    is ContentDetailDialogState.SubscriptionRequired -> ContentDialogState.PromoteSubscribe(
        R.string.module_title_play_unavailable,
        when (cause) {
            is ContentDetailDialogState.SubscriptionRequired.Cause.Content -> R.string.module_message_play_unavailable_subscription
            else -> R.string.message_subscription_needed
        },
        listOf(ContentDialogState.ActionButton.ConfirmAction),
    )

    is ContentDetailDialogState.MappingSourceUnavailable -> ContentDialogState.SubButtonDisable(
        0,
        when (cause) {
            ContentDetailDialogState.MappingSourceUnavailable.Cause.Download -> R.string.content_detail_download_source_unavailable
            ContentDetailDialogState.MappingSourceUnavailable.Cause.Party -> R.string.content_detail_party_source_unavailable
        },
    )

    is ContentDetailDialogState.DisabledButton -> ContentDialogState.SubButtonDisable(
        0,
        when (type) {
            ContentDetailDialogState.DisabledButton.Type.DOWNLOAD -> R.string.content_detail_download_disabled
            ContentDetailDialogState.DisabledButton.Type.DOWNLOAD_PROHIBIT -> R.string.content_detail_download_prohibited
            ContentDetailDialogState.DisabledButton.Type.PARTY -> R.string.content_detail_party_disabled
            ContentDetailDialogState.DisabledButton.Type.RATING -> R.string.content_detail_rating_disabled
            ContentDetailDialogState.DisabledButton.Type.WISH -> R.string.content_detail_wish_disabled
        },
    )

    is ContentDetailDialogState.Profile -> ContentDialogState.ProfileNavigation(userName, userCode)

    is ContentDetailDialogState.BuyNowFailed -> ContentDialogState.BuyNowContentFailed(errorMessage)
}
