/*
 * Lists the requests a screen can raise, such as toasts, playback, sign-in, navigation, purchases,
 * gifts and refreshes. Because the interface is sealed, a `when` over Action can be exhaustive.
 * Single-field cases are value classes and field-less cases are data objects. Two navigation cases
 * check their Uri in `init`, so building one from a bad link throws IllegalArgumentException.
 */
package app.action

import android.net.Uri
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cash.entity.SalesCode
import com.lorsatra.domain.content.entity.MappingSource
import app.party2.PartyMakeArgument
import app.playback2.PlayerArguments

sealed interface Action {
    @JvmInline
    value class ShowToast(val textResId: Int) : Action

    @JvmInline
    value class PlayVideo(val playerArguments: PlayerArguments) : Action

    @JvmInline
    value class PlayYoutube(val youtubeId: String) : Action

    @JvmInline
    value class PlayWebtoon(val contentCode: String) : Action

    data object RefreshPage : Action

    data object Subscribe : Action

    data object SignInOrSingUp : Action

    @JvmInline
    value class MakeParty(val partyMakeArgument: PartyMakeArgument) : Action

    @JvmInline
    value class BuyNow(val buyNowContent: BuyNowContent) : Action

    @JvmInline
    value class Navigate(val uri: String) : Action

    /** Hands [uri] to the system, for links that leave the app. */
    @JvmInline
    value class OpenUri(val uri: Uri) : Action

    @JvmInline
    value class NavigateToPedia(val uri: Uri) : Action {
        init {
            // Construction fails unless the scheme is exactly "watchapedia", so a handler can
            // treat every instance as a pedia link.
            require(uri.scheme == "watchapedia")
        }
    }

    @JvmInline
    value class NavigateToSubPage(val uri: Uri) : Action {
        init {
            require(uri.authority == "contents")
            // The check is case-sensitive: a path ending in "CREDIT" passes, while "credit" or any
            // other last segment throws.
            require(uri.lastPathSegment in listOf("CREDIT", "FRIEND_COMMENT"))
        }
    }

    data class PurchaseContent(
        val contentCode: String,
        val mappingSources: List<MappingSource>
    ) : Action

    data class GiftContent(
        val contentCode: String,
        val mappingSources: List<MappingSource>,
        val title: String
    ) : Action

    @JvmInline
    value class NavigateRelatedPackage(val salesCode: SalesCode) : Action

    data object RefreshEpisodes : Action
}
