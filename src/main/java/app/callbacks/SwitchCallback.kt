/*
 * One Function2 class serves as many different two-argument callbacks. The constructor fixes a
 * target object and an integer kind. Each invoke call casts both arguments and the target to the
 * types that kind expects, then forwards the work to the target's view model, navigation
 * controller, tab, emitter or share handler. Kinds 0 through 15 are matched explicitly, and any
 * other value falls through to the episode purchase branch. If a kind is paired with the wrong
 * target or argument types, the first cast throws ClassCastException. Most branches return Unit,
 * while kinds 0, 8, 10, 11 and 12 return the value of their last expression.
 */
package app.callbacks

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.tracking.Analytics
import app.navigation.appbar.ScrollableTabStrip
import app.di.viewmodel.CheckableDevice
import app.devices.ManageDeviceDialog
import app.devsettings.model.Environment2 as Environment
import app.di4.NavigationDirections
import app.analytics.TrackingEvent
import ui.flow.safeStartActivity
import share2.ShareHelper2
import logging.Logger
import app.navigation.TvArgsBuilder
import app.navigation.TvScreen
import app.profile.actions.ProfileMode
import app.rating3.RatingFragment
import io.reactivex.SingleEmitter
import app.navigation3.NavigationRequest
import app.share.ShareMessages
import app.share.ShareReference
import app.tellenia.ShareBottomSheet
import theater2.TheaterEpicCell
import com.lorsatra.wplay.R
import webtoon2.WebtoonRatingController
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.library.entity.LibrarySubTab
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.tv.detail.TvContentDetailFragment
import com.lorsatra.tv.detail.viewmodel.InitFocus
import com.lorsatra.tv.episode.TvEpisodeSelectFragment
import com.lorsatra.wplay.party.chat.landscape.LandscapeChatFragment
import com.lorsatra.wplay.party.chat.portrait.PortraitChatFragment
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragmentCellClickListener
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import com.google.android.material.tabs.TabLayout
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.share.model.SharingResult
import com.kakao.sdk.user.model.AccessTokenInfo
import android.view.MotionEvent
import android.view.View

/** Two-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
class SwitchCallback(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {
  /**
   * The return type is Any? because branches yield different things, such as a TabLayout.Tab, a
   * touch handler's result or Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (kind) {
      0 -> {
        // The position indexes the tab list directly, so an out-of-range position throws
        // IndexOutOfBoundsException. Because apply returns its receiver, this branch returns the
        // configured tab.
        val tabItem = p1 as TabLayout.Tab
        val position = p2 as Int
        (target as List<LibrarySubTab>).let { tabs ->
          tabs[position].let { tab ->
            tabItem.apply {
              text = tab.text
              // The tab id comes from the LibrarySubTab's hashCode, so two equal subtabs give
              // their tabs the same id.
              id = tab.hashCode()
            }
          }
        }
      }
      1 -> {
        // An error takes precedence over a result. If both are null, nothing is logged or tracked,
        // but the dialog and sheet are still dismissed below.
        val result = p1 as SharingResult?
        val error = p2 as Throwable?
        (target as ShareBottomSheet).let { bottomSheet ->
          if (error != null) {
            Logger.e(error)
          } else if (result != null) {
            Logger.d("카카오톡 공유 성공 ${result.intent}")
            bottomSheet.requireContext().safeStartActivity(result.intent)
            Logger.w("Warning Msg: ${result.warningMsg}")
            Logger.w("Argument Msg: ${result.argumentMsg}")
            // A non-null content selects the detail share event, which carries the content title.
            // Otherwise the profile share event is sent with only the service reference.
            if (bottomSheet.content != null)
              Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_DETAIL.addParameter("title", bottomSheet.content!!.title)
                  .addParameter("service", ShareReference.REF_KAKAOLINK.reference))
            else
              Analytics.sendEvent(
                TrackingEvent.SUCCESS_SHARE_PROFILE.addParameter("service", ShareReference.REF_KAKAOLINK.reference))
          }
          // These two calls run on every path, so the sheet closes after success, after failure
          // and after an empty callback.
          bottomSheet.progressDialog?.dismiss()
          bottomSheet.dismiss()
        }
        Unit
      }
      2 -> {
        val title = p1 as String
        // The grid screen receives the title, the API path and the main fragment's current
        // referrer in one bundle built by TvArgsBuilder.
        val apiPath = p2 as String
        (target as TvMainFragment).let { mainFragment ->
          NavigationRequest
            .with(mainFragment.requireContext(), TvScreen.GRID)
            .setBundle(
              TvArgsBuilder(mainFragment.requireContext()).title(title)
                .apiPath(apiPath)
                .referrer(mainFragment.viewModel.referrer).build())
            .start()
        }
        Unit
      }
      3 -> {
        val position = p1 as Int
        val viewType = p2 as ProfileMode
        (target as ProfileSelectionFragment).let { fragment ->
          fragment.viewModel.onProfileItemClick(position, viewType)
        }
        Unit
      }
      4 -> {
        // Only the error decides the emitted value. No error emits true, an invalid-token
        // KakaoSdkError emits false, and any other error is passed to onError.
        val info = p1 as AccessTokenInfo?
        val error = p2 as Throwable?
        (target as SingleEmitter<Boolean>).let { emitter ->
          if (error != null) {
            if (error is KakaoSdkError && error.isInvalidTokenError())
              emitter.onSuccess(false)
            else
              emitter.onError(error)
          } else
            emitter.onSuccess(true)
        }
        Unit
      }
      5 -> {
        val device = p1 as CheckableDevice
        val checked = p2 as Boolean
        (target as ManageDeviceDialog).let { dialog ->
          dialog.viewModel.checkDevice(device, checked)
        }
        Unit
      }
      6 -> {
        val contentCode = p1 as String
        // The rating stats controller is told about the detail page before navigation starts. The
        // two null arguments leave the detail action's remaining parameters empty.
        val contentType = p2 as ContentType
        (target as RatingFragment).let { fragment ->
          NavigationDirections.showContentDetail(contentCode, null, null).let { action ->
            fragment.ratingStatsController.toDetailPage(contentCode, contentType)
            fragment.findNavController().navigate(action)
          }
        }
        Unit
      }
      7 -> {
        val contentCode = p1 as String
        // This branch follows the same steps as kind 6, but the WebtoonRatingController itself
        // supplies both the stats controller and findNavController.
        val contentType = p2 as ContentType
        (target as WebtoonRatingController).let { controller ->
          NavigationDirections.showContentDetail(contentCode, null, null).let { action ->
            controller.ratingStatsController.toDetailPage(contentCode, contentType)
            controller.findNavController().navigate(action)
          }
        }
        Unit
      }
      8 -> {
        val tabItem = p1 as TabLayout.Tab
        val position = p2 as Int
        (target as SearchResultFragment).let { fragment ->
          fragment.searchResultViewModel.let { vm ->
            val domain = vm.getDomains()[position]
            tabItem.apply {
              text = domain.title
            }
          }
        }
      }
      9 -> {
        // The tab strip's select listener binds the tab view to its model.
        val view = p1 as View
        val tabModel = p2 as ScrollableTabStrip.TabModel
        (target as ScrollableTabStrip).let { tabStrip ->
          tabStrip.tabSelectListener.onTabBind(view, tabModel)
        }
        Unit
      }
      10 -> {
        // Only the event is forwarded, and the fragment handler's return value becomes the
        // callback result.
        val view = p1 as View
        val event = p2 as MotionEvent
        (target as LandscapeChatFragment).let { fragment ->
          fragment.onChatListTouch(event)
        }
      }
      11 -> {
        val view = p1 as View
        // This mirrors kind 10 for the portrait chat fragment, and it returns whatever
        // onChatAdapterTouch returns.
        val event = p2 as MotionEvent
        (target as PortraitChatFragment).let { fragment ->
          fragment.onChatAdapterTouch(event)
        }
      }
      12 -> {
        // A new PartyListPageFragmentCellClickListener is created on each call, with null as its
        // middle argument.
        val relation = p1 as Relation
        val information = p2 as CellInformation
        (target as PartyListPageFragment).let { fragment ->
          PartyListPageFragmentCellClickListener(fragment).onClick(relation, null, information)
        }
      }
      13 -> {
        val subdomain = p1 as Environment
        val devNumber = p2 as String
        val selector = target as (Environment) -> Unit
        // A Dev environment is rebuilt with the supplied devNumber; for example, a Dev subdomain
        // with devNumber "3" becomes Dev("3"). Any other environment is passed through unchanged,
        // and devNumber is ignored.
        selector.invoke(if (subdomain is Environment.Dev) Environment.Dev(devNumber) else subdomain)
        Unit
      }
      14 -> {
        val position = p1 as Int
        val cell = p2 as TheaterEpicCell
        (target as TvContentDetailFragment).let { fragment ->
          fragment.viewModel.updateLastedFocusOnNavigate(InitFocus.SimilarContent(position))
          fragment.findNavController()
            .navigate(
              R.id.tvContentDetailFragment,
              bundleOf("contentCode" to cell.relation.id, "referrer" to "/content_detail"))
        }
        Unit
      }
      15 -> {
        val result = p1 as SharingResult?
        val error = p2 as Throwable?
        (target as ShareHelper2).let { service ->
          when {
            // Unlike kind 1, this branch sends no tracking event and dismisses nothing. When both
            // arguments are null, it logs ShareMessages.kakaoShareUnknownException.
            error != null -> Logger.e("KakaoShare Failed! Cause $error")
            result != null -> {
              Logger.d("카카오톡 공유 성공 ${result.intent}")
              service.context.safeStartActivity(result.intent)
              Logger.w("Warning Msg: ${result.warningMsg}")
              Logger.w("Argument Msg: ${result.argumentMsg}")
            }
            else -> Logger.e(ShareMessages.kakaoShareUnknownException)
          }
        }
        Unit
      }
      else -> {
        // Every kind outside 0 to 15 reaches this branch. It opens the purchase page with the
        // title, the sales code, an empty string, false and a fixed episode-list referrer path.
        val title = p1 as String
        val sales = p2 as Sales
        (target as TvEpisodeSelectFragment).let { fragment ->
          fragment.salesNavigator.goToPurchaseContentPage(fragment.requireContext(), title, sales.code, "", false, "/content_detail/episode_list")
        }
        Unit
      }
    }
  }
}
