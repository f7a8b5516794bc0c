package session2

import C3.t_2
import androidx.media3.extractor.ExtractorsFactory as u_2
import androidx.media3.common.TrackGroup as L_2
import android.net.Uri
import android.view.MenuItem
import androidx.media3.common.Format
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import l4.s_2
import w4.`a_2$a`
import kotlinx.coroutines.Deferred as V_2
import android.app.Activity
import app.tellenia.MessageDialog
import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import logging2.Logger2
import android.view.View
import androidx.fragment.app.setFragmentResult
import api.ApiRequest
import callback.OnApiErrorListener
import com.zenvitec.selberen.benefit.presentation.common.ImpressionTracker
import com.zenvitec.selberen.benefit.presentation.feed.ad.SdkBannerAdsAdapter
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.lib.config.data.ConfigLocalDataSource
import com.zenvitec.lib.errortracker.TaggingEventProcessor
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache
import com.zenvitec.lib.session.domain.model.Session
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.remote.base.ErrorResponse
import com.lorsatra.wplay.helpers.UserHelper
import com.lorsatra.wplay.model.enums.ScreenReferrer
import com.lorsatra.wplay.navigator.FragmentTask
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog
import com.sendbird.android.exception.SendbirdAckTimeoutException
import sibling.episode.SiblingEpisode as Episode
import io.sentry.IScope as M_2
import io.sentry.ScopeCallback
import app.navigation3.NavigationRequest as Navigator
import request.ApiRequestSingle
import resubscribe.ResubscribeCallback
import resubscribe.ResubscribeResultListener
import subscription.SubscriptionDialogs
import webview.WebViewBundle
import app.json.Response2

// Members of session2.LibraryListViewHolder (and the supertypes they implement: v1.b_2.c_2,
// x3.c_2.i_2.a_2, ExtractorsFactory as u_2, l4.s_2.b_2, NavigationView.OnNavigationItemSelectedListener)
// that are lambda bodies from inside libraries and read their private members: concurrent-futures-ktx
// (Deferred.asListenableFuture's resolver, attachCompleter), media3 (a track selection factory's create,
// DefaultMediaSourceFactory's extractors factory with its default-method bridges C3.t_2 and its private
// subtitle parser factory, media3-session's controller release), navigation-ui (NavigationUI's item
// listener with its private helpers). Nothing in the app builds these kinds; the tree builds
// LibraryListViewHolder only as the billing product holder of PurchaseContentFragment.

    override fun attachCompleter(completer: v1.b_2.a_2): Any {
        val deferred = target as V_2
        // Completion of the deferred is forwarded to the completer; the returned argument is only
        // a tag and is not tied to the result.
        deferred.invokeOnCompletion(`a_2$a`(completer, deferred))
        return argument
    }

    override fun create(trackIndex: Int, trackGroup: L_2, formatSupport: IntArray): List<*> {
        return when (kind) {
            // Kind 14 takes a per-track int from the argument array, indexed by trackIndex, so
            // that array must be at least as long as the track count.
            14 -> {
                x3.c_2.j_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    (argument as IntArray)[trackIndex],
                )
            }

            else -> {
                // Every other kind expects a String argument instead of an array.
                x3.c_2.h_2.createForTrackGroup(
                    trackIndex,
                    trackGroup,
                    target as x3.c_2.d_2,
                    formatSupport,
                    argument as String,
                )
            }
        }
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<C3.p_2> =
        t_2.a(this, uri, map)

    override fun createExtractors(): Array<C3.p_2> {
        return (target as DefaultMediaSourceFactory).run {
            val subtitleParserFactory = c
            val format = argument as Format
            arrayOf<C3.p_2>(
                if (subtitleParserFactory.supportsFormat(format)) {
                    X3.k_2(c.create(format), format)
                } else {
                    DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format)
                },
            )
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(enabled: Boolean): u_2 =
        t_2.b(this, enabled)

    override fun setSubtitleParserFactory(factory: X3.o_2.a_2): u_2 =
        t_2.c(this, factory)

    override fun onControllerReleasedByProvider(controller: l4.e_2.e_3) {
        (target as l4.t_2).b.releaseProviderController(argument as s_2, controller)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val navigationView = argument as NavigationView
        val handled = q4.f_2.onNavDestinationSelected(item, navController)
        // The drawer or bottom sheet is closed only when navigation happened; an unhandled item
        // leaves it open and returns false.
        if (handled) {
            val parent = navigationView.parent
            // A drawer parent is closed directly; otherwise the nearest bottom sheet behaviour, if
            // any, is hidden.
            if (parent is h2.c_2) {
                parent.close()
            } else {
                q4.f_2.findBottomSheetBehavior(navigationView)?.setState(
                    BottomSheetBehavior.STATE_HIDDEN,
                )
            }
        }
        return handled
    }


// Also moved here verbatim from session2.LibraryListViewHolder: the members and branches of its other
// supertypes (kt.h_2, io.sentry.ScopeCallback, callback.OnApiErrorListener,
// MessageDialog.OnButtonClickListener, ImpressionTracker.OnImpressListener) and two branches of its Rx
// subscribe members. They are lambdas of another build: its chat AckMap (kt.a_2; the tree's
// transport.AckMap times out through its own timer lambda), its API request layer (api.ApiRequest,
// request.ApiRequestSingle), its web view, resubscribe and sibling-episode dialogs (WebViewBundle,
// SubscriptionDialogs, SiblingEpisodeDialog.changeEpisode; the tree's SiblingEpisodeDialog builds its
// own dialog lambdas), and another build of the rewards SDK (TaggingEventProcessor.b,
// SessionSharedPreferenceCache.c with its Session, ConfigLocalDataSource.a, the banner holder's
// tracker b), whose classes in src/main/java have none of these. Nothing in the app builds these kinds:
// it builds 0 (SessionRefresher's LOGI waiter), 4 and 5 (ChatRemoteDataSourceImpl's send and join).

    override fun onClick(dialog: MessageDialog, action: MessageDialog.ButtonType) {
        when (kind) {
            10 -> {
                val context = target as Context
                val uri1 = argument as Uri
                Navigator.with(context, FragmentTask.WEBVIEW)
                    .setBundle(
                        WebViewBundle.Builder()
                            .putUrl(uri1.toString(), context.getString(2132018097))
                            .build()
                            .getBundle(),
                    )
                    .start()
                // The dialog is dismissed after starting the web view so the new screen opens over
                // it.
                dialog.dismiss()
            }

            11 -> {
                val episodeDialog = target as SiblingEpisodeDialog
                val episode = argument as Episode
                // The stored dialog is cleared before dismissing so nothing holds the dismissed
                // instance.
                episodeDialog.errorDialog = null
                dialog.dismiss()
                // Either the buy-now result is handed back to the caller and this dialog closes,
                // or the episode is switched in place; never both.
                if (episodeDialog.viewModel.shouldShowBuyNowContent(episode)) {
                    episodeDialog.setFragmentResult(
                        "SiblingEpisodeDialog",
                        bundleOf(
                            "resultBuyNowContent" to BuyNowContent(
                                contentCode = episode.contentCode,
                                cause = BuyNowContent.Cause.PartyEpisodeChangeFailed,
                                title = episode.titleAndSubtitle.title,
                                contentType = episode.contentType,
                                sales = episode.sales,
                                mappingSource = episode.mappingSource,
                                episodeNumber = episode.episodeNumber,
                            ),
                        ),
                    )
                    episodeDialog.dismiss()
                } else {
                    episodeDialog.changeEpisode(episode)
                }
            }

            else -> {
                val activity = target as Activity
                val onResubscribeFinished = argument as ResubscribeCallback
                // The current dialog is closed before the resubscribe dialog is shown; both result
                // listeners wrap the same callback, told apart by 2 and 3.
                dialog.dismiss()
                SubscriptionDialogs.showResubscribeDialog(
                    activity,
                    UserHelper.getUser(),
                    ResubscribeResultListener(onResubscribeFinished, 2),
                    ResubscribeResultListener(onResubscribeFinished, 3),
                    ScreenReferrer.BANNER_SNACKBAR,
                )
            }
        }
    }

    override fun onError(request: ApiRequest, message: String, code: Int, response: ErrorResponse) {
        (target as SingleEmitter<Any>).onError((argument as ApiRequestSingle).toThrowable(message, code, response))
    }

    override fun onImpress(view: View) {
        val nativeAd = target as NativeAd
        val viewHolder = argument as SdkBannerAdsAdapter.ViewHolder
        // The impressed flag is set before tracking so repeated visibility callbacks report the
        // impression URLs once per ad.
        if (!nativeAd.isImpressed()) {
            nativeAd.markAsImpressed()
            // Tracking is skipped when the holder has no tracker, but the ad is still marked
            // impressed.
            viewHolder.b?.impress(nativeAd.ad.impressionUrls)
        }
    }

    override fun onTimeout(tag: Any?) {
        val handler = target as kt.a_2<*>.a_3
        val ackMap = argument as kt.a_2<*>
        Logger2.dev(">> AckMap::onTimeout(${handler.a})")
        // Removing the entry before completing it means a late ack finds nothing to resolve, and a
        // second timeout for the same key is a no-op.
        val onAckList = ackMap.handlers.remove(handler.a)
        if (onAckList != null) {
            (onAckList as kt.a_2<*>.a_3).cancelTimerAndOnResult(
                Response2.Failure(SendbirdAckTimeoutException("ack timeout[${handler.c}]")),
                false,
            )
        }
    }

    override fun run(scope: M_2) {
        TaggingEventProcessor.b(
            target as String,
            argument as String,
            scope,
        )
    }

    // Branch of subscribe(emitter: CompletableEmitter) `when (kind)`:
            else -> {
                SessionSharedPreferenceCache.c(target as SessionSharedPreferenceCache, argument as Session, emitter)
            }

    // Branch of subscribe(emitter: SingleEmitter<Any>) `when (kind)`:
            // Kind 3 reads config through the local source; every other kind enters an open
            // channel and reports through the handler.
            3 -> {
                ConfigLocalDataSource.a(target as ConfigLocalDataSource, argument as String, emitter)
            }
