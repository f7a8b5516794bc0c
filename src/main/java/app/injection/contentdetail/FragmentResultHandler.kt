/*
 * Routes fragment results that reach the content detail screen to navigation, playback, dialogs or
 * view model calls. One listener class serves several result types. The kind given at construction
 * fixes which Bundle keys are read, and requestKey is never consulted. Missing or unmatched values
 * leave the screen unchanged. The one exception is an unexpected buy-now result subtype, which
 * throws.
 */
package app.injection.contentdetail

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.lorsatra.billing.buynow.BuyNowContentResult
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.share.entity.NetworkException
import com.lorsatra.wplay.contentDetail.ContentDetailFragment
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel
import com.lorsatra.wplay.party.action.PartyNavigators
import kotlin.NoWhenBranchMatchedException
import app.party.model.PagePath
import cast.ui.PlayerArgumentsFactory
import app.passcode2.IndexedSupplier
import app.transaction.TransactionType

/**
 * The fragment supplies the view model, navigators and navigation controller that every branch
 * uses. Kind 0 handles party actions, 1 buy-now results and 2 share events; any other value
 * handles content and library actions.
 */
class FragmentResultHandler(
    private val fragment: ContentDetailFragment,
    private val kind: Int
) : FragmentResultListener {
    // kind selects which fragment result is handled
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (this.kind) {
            0 -> {
                val action: String? = result.getString("action")
                if (action != null) {
                    // string switch compared by hash code first
                    val actionHash: Int = action.hashCode()
                    // A hash equal to this constant leads to the "make" check below; any other
                    // hash is tested against the party-page constant. The equality test after each
                    // hash match keeps a colliding string from taking the wrong branch.
                    val makeHash: Int = 3343854
                    if (actionHash != makeHash) {
                        val partyPageHash: Int = 479322184
                        if (actionHash == partyPageHash) {
                            val partyPage: String = "party_page"
                            // Opens the party page and passes the reserve-confirm path under
                            // content detail.
                            if (action == partyPage) {
                                (this.fragment.partyNavigators).navigateToPartyPage(this.fragment.findNavController(), "/content_detail/party_reserve_confirm")
                            }
                        }
                    } else {
                        val make: String = "make"
                        if (action == make) {
                            // party_code is read as a Parcelable and cast to PartyCode. A missing
                            // key gives null and skips playback, while a value of another type
                            // fails the cast.
                            val parcelable: Parcelable? = result.getParcelable("party_code")
                            val partyCode: PartyCode? = parcelable as PartyCode?
                            if (partyCode != null) {
                                val partyNavigators: PartyNavigators = this.fragment.partyNavigators
                                // Starts the party from the content detail page path. The failure
                                // callback, MultiActionLambda kind 1, only casts the
                                // NetworkException and returns Unit.
                                partyNavigators.playParty(this.fragment.requireActivity(), partyCode, PagePath.CONTENT_DETAIL, IndexedSupplier(26) as () -> Unit, MultiActionLambda(1) as (NetworkException) -> Unit, true)
                            }
                        }
                    }
                }
            }
            1 -> {
                // A missing KEY_RESULT yields null, which, like Canceled, does nothing.
                val buyNowResult: BuyNowContentResult? = result.getParcelable("KEY_RESULT")
                if (buyNowResult is BuyNowContentResult.Success) {
                    // Episodes are refreshed before the purchased content is opened, whichever way
                    // it is shown.
                    this.fragment.viewModel.refreshEpisodes()
                    val buyNowContent: BuyNowContent = buyNowResult.buyNowContent
                    // Webtoons open in the viewer by id. Every other content type is played as
                    // video, with arguments built from id, type and mapping source.
                    if (buyNowContent.contentType.isWebtoon) {
                        this.fragment.openWebtoonViewer(buyNowContent.id)
                    } else {
                        val playerArguments = PlayerArgumentsFactory.createPlayerArguments(buyNowContent.id, buyNowContent.contentType, buyNowContent.mappingSource)
                        this.fragment.playVideo(playerArguments)
                    }
                } else {
                    if (buyNowResult is BuyNowContentResult.Failed) {
                        val viewModel: ContentDetailViewModel = this.fragment.viewModel
                        val exception = buyNowResult.exception
                        // A null exception message is shown as an empty string.
                        val message: String = exception.message ?: ""
                        viewModel.showBuyNowContentFailedDialog(message)
                    } else {
                        if (buyNowResult is BuyNowContentResult.NotEnoughCash) {
                            val salesNavigator = this.fragment.salesNavigator
                            val activity: FragmentActivity = this.fragment.requireActivity()
                            val transactionType: TransactionType = TransactionType.CHARGE
                            // The NotEnoughCash result itself is passed on, along with the CHARGE
                            // transaction type.
                            salesNavigator.goToChargingCashPage(activity, transactionType, buyNowResult)
                        } else if (buyNowResult !is BuyNowContentResult.Canceled && buyNowResult != null) {
                            // Any other BuyNowContentResult subtype throws, so a case with no
                            // handling here stops with an error instead of being dropped.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            2 -> {
                val shareEventType: String? = result.getString("share_event_type")
                // Without share_event_type the result is ignored.
                if (shareEventType != null) {
                    val viewModel: ContentDetailViewModel = this.fragment.viewModel
                    viewModel.sendShareEvent(shareEventType)
                }
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2.
                val action: String? = result.getString("action")
                if (action != null) {
                    // string switch compared by hash code first
                    val actionHash: Int = action.hashCode()
                    val libraryHash: Int = 166208699
                    if (actionHash != libraryHash) {
                        val contentPageHash: Int = 831703701
                        if (actionHash == contentPageHash) {
                            val contentPage: String = "content_page"
                            if (action == contentPage) {
                                val contentCode: String? = result.getString("result")
                                if (contentCode != null) {
                                    val viewModel: ContentDetailViewModel = this.fragment.viewModel
                                    if (contentCode == viewModel.contentCode) {
                                        this.fragment.refreshPage()
                                    } else {
                                        val builder: StringBuilder = StringBuilder()
                                        builder.append("nav://contents/")
                                        builder.append(contentCode)
                                        val uri: Uri = Uri.parse(builder.toString())
                                        val navController: NavController = this.fragment.findNavController()
                                        navController.navigate(uri)
                                    }
                                }
                            }
                        }
                    } else {
                        val library: String = "library"
                        if (action == library) {
                            // Opens the theater possessions page of the library through a fixed
                            // deep link.
                            val uri: Uri = Uri.parse("nav://library/page/THEATER/possessions")
                            val navController: NavController = this.fragment.findNavController()
                            navController.navigate(uri)
                        }
                    }
                }
            }
        }
    }
}
