package dialog

import com.lorsatra.domain.share.entity.ContentType

/** A dialog the content detail screen shows: why a play, download or party cannot go on, a profile link, a failed buy-now. */
sealed class ContentDetailDialogState {

    /** The content needs a subscription or purchase first; [cause] tells what was asked for. */
    data class SubscriptionRequired(val cause: Cause) : ContentDetailDialogState() {
        sealed class Cause {
            /** Playing [contentType]; [isPreviewable] when a preview could be played instead. */
            data class Content(val contentType: ContentType, val isPreviewable: Boolean) : Cause()
            data object Download : Cause()
            data object Party : Cause()
        }
    }

    /** The chosen source type does not allow [cause]. */
    data class MappingSourceUnavailable(val cause: Cause) : ContentDetailDialogState() {
        sealed class Cause {
            data object Download : Cause()
            data object Party : Cause()
        }
    }

    /** Explains why a disabled sub button of [type] does nothing. */
    data class DisabledButton(val type: Type) : ContentDetailDialogState() {
        enum class Type { DOWNLOAD, DOWNLOAD_PROHIBIT, PARTY, RATING, WISH }
    }

    /** Asks before leaving for the profile of [userName]. */
    data class Profile(val userName: String, val userCode: String) : ContentDetailDialogState()

    /** A failed buy-now, showing the server's [errorMessage]. */
    data class BuyNowFailed(val errorMessage: String) : ContentDetailDialogState()
}
