/*
 * Reacts to values emitted for the viewer. The kind chosen at construction decides how the single
 * untyped argument is cast and handled. A loaded webtoon fills the toolbar title and gives the
 * prev/next controller ViewerEpisodeNavigator callbacks. Playable errors become a confirm dialog
 * whose buttons run ViewerActionHandler or ActionRunnable callbacks. A loaded manifest builds the
 * cut adapter, attaches a Glide preloader, starts the ping timer and jumps to the saved reading
 * position. An argument of the wrong type for the kind throws ClassCastException at the cast.
 */
package app.webtoon.hilt

import android.view.View
import app.episode.ui.CutAdapter
import app.scroll.GlideScrollPreloader
import app.task.DispatchRunnable
import com.bumptech.glide.Glide
import com.lorsatra.billing.buynow.BuyNowReferrer
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError
import com.lorsatra.domain.playable.entity.PlaysError
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import com.lorsatra.malt_android.component.navigation.bottom.MaltViewerController
import com.lorsatra.wplay.R
import com.lorsatra.webtoon.ui.ViewerFragment
import error.handling.ActionRunnable

// Observer callbacks of ViewerFragment, selected by kind:
// kind 0: webtoon loaded, updates toolbar title and the prev/next controller
// kind 1: message shown in a confirm dialog
// kind 2: playable error dialog
// kind 3: plays error handling
// kind 4: manifest loaded, sets up the cut list and restores the reading position
// other kinds: progress bar visibility
class ViewerEventHandler(private val fragment: ViewerFragment, private val kind: Int) :
    Function1<Any?, Any> {
    /**
     * Every kind ends by returning Unit; the Any return type only satisfies Function1<Any?, Any>.
     */
    override fun invoke(p1: Any?): Any {
        with(fragment) {
            when (kind) {
                0 -> {
                    val it = p1 as Webtoon
                    // The short title is used when the full title is an empty string, e.g. title
                    // "" and short title "Ep" shows "Ep".
                    val title = it.detail.titles.title.ifEmpty { it.detail.titles.shortTitle }
                    binding.viewerToolbar.setTitle(title)

                    val prev = it.prev
                    val next = it.next

                    with(binding.controller) {
                        // A missing previous or next episode passes null, so the controller gets
                        // no callback for that direction. The third callback wraps ActionRunnable
                        // and discards its result.
                        render(
                            MaltViewerController.State(
                                prev?.let { detail -> ViewerEpisodeNavigator(fragment = fragment, detail = detail, kind = 0) },
                                next?.let { detail -> ViewerEpisodeNavigator(fragment = fragment, detail = detail, kind = 1) },
                                { ActionRunnable(23, fragment, it).invoke(); Unit },
                            )
                        )
                    }
                }
                1 -> {
                    val it = p1 as String
                    // Only the message is passed; every title, button and listener argument is
                    // null.
                    showConfirmDialog(
                        title = null,
                        contentString = it,
                        positiveString = null,
                        positiveOnClickListener = null,
                        negativeString = null,
                        negativeOnClickListener = null,
                    )
                }
                2 -> {
                    val it = p1 as PlayableError
                    // Maps each error to a positive button label and its callback. A null pair
                    // means the dialog has no positive button.
                    val (content, action) = when (it) {
                        is PlayableError.AdultVerification -> {
                            when (it.verification) {
                                // VALID and INVALID offer no action. Only NEED_VERIFICATION gives
                                // a button that starts adult verification.
                                Playable.AgeVerification.VALID -> null to null
                                Playable.AgeVerification.INVALID -> null to null
                                Playable.AgeVerification.NEED_VERIFICATION -> getString(R.string.adult_certification) to ViewerActionHandler(fragment = fragment, kind = 3)
                            }
                        }
                        is PlayableError.NeedLogin -> {
                            getString(R.string.no_session_action_start) to ViewerActionHandler(fragment = fragment, kind = 4)
                        }
                        is PlayableError.NeedUpgrade -> {
                            getString(R.string.upgrade_ticket) to ActionRunnable(22, fragment, it)
                        }
                        is PlayableError.NoTicket -> {
                            getString(R.string.do_orders) to ViewerActionHandler(fragment = fragment, kind = 5)
                        }
                        is PlayableError.NoPossession -> {
                            // A purchasable error with a content code skips the error dialog and
                            // opens buy-now for the current webtoon's detail instead. If the
                            // webtoon value or its detail is null, nothing is shown.
                            if (it.isPurchasable && it.contentCode != null) {
                                viewModel.webtoon.value?.run {
                                    detail?.let {
                                        showBuyNowDialog(
                                            webtoonDetail = it,
                                            referrer = BuyNowReferrer.WebtoonViewer.EntryPoint.Null
                                        )
                                    }
                                }
                                // This leaves the with block, so the error event and the confirm
                                // dialog below are not reached in this case.
                                return@with Unit
                            } else {
                                null to null
                            }
                        }
                        is PlayableError.Unknown -> {
                            null to null
                        }
                    }
                    // Because && binds tighter than ||, each error type is paired with its own
                    // previewable flag. Only these three types can offer the preview button.
                    val (preview, previewAction) = if (
                        it is PlayableError.NeedLogin && it.previewable ||
                        it is PlayableError.NeedUpgrade && it.previewable ||
                        it is PlayableError.NoTicket && it.previewable
                    ) {
                        getString(R.string.play_preview) to ViewerActionHandler(fragment = fragment, kind = 6)
                    } else {
                        null to null
                    }

                    // This is sent for every error that reaches the dialog, before the dialog is
                    // shown.
                    viewModel.sendOnShowPlayableErrorDialog(it)

                    // A null content becomes an empty string. The positive button carries the
                    // action and the negative button carries the preview.
                    showConfirmDialog(
                        title = it.title,
                        contentString = it.content.orEmpty(),
                        positiveString = content,
                        positiveOnClickListener = action,
                        negativeString = preview,
                        negativeOnClickListener = previewAction,
                    )
                }
                3 -> {
                    val it = p1 as PlaysError
                    playsErrorController.handleError(parentFragmentManager, it)
                }
                4 -> {
                    val it = p1 as WebtoonManifest
                    // Without an episode id the manifest is ignored: no adapter, preloader or ping
                    // timer is set up.
                    val episodeId = viewModel.episodeId.value ?: return@with Unit
                    // An empty cut list gives 0 here.
                    val maxHeight = it.cutList.lastOrNull()?.height ?: 0
                    // With one cut, the last cut's height is used; otherwise every
                    // cut but the last is assumed to share one height, e.g. total 3000, last 600,
                    // 5 cuts gives 600 each.
                    val partialCutHeight = if (it.cutCount > 1) (it.totalHeight - maxHeight) / (it.cutCount - 1) else maxHeight
                    // Each ratio is a height divided by the manifest width, e.g. width 1000 and
                    // height 600 give 0.6. The last cut gets its own ratio because its height may
                    // differ.
                    val cutAdapter = CutAdapter(
                        list = it.cutList,
                        ratio = partialCutHeight.toFloat() / it.width,
                        lastRatio = maxHeight.toFloat() / it.width,
                        preloadSizeProvider = loadImageCallback,
                        requestManager = glide,
                        onclick = resumeCallback,
                        retry = { ViewerActionHandler(fragment = fragment, kind = 9).invoke(); Unit },
                    )
                    // The preloader is stored in the fragment field and attached to the
                    // RecyclerView just below.
                    pagingScrollListener = GlideScrollPreloader(
                        Glide.with(fragment),
                        cutAdapter,
                        loadImageCallback,
                        5
                    )
                    binding.recyclerView.run {
                        adapter = cutAdapter
                        // The field was assigned just above, so it is non-null here.
                        addOnScrollListener(pagingScrollListener!!)
                    }

                    val totalItemCount = it.cutCount
                    val webtoon = viewModel.webtoon.value
                    // The timer starts with the manifest's cutCount and the saved progress, which
                    // defaults to 0 when no webtoon value is present.
                    startPingTimer(
                        totalItemCount = totalItemCount,
                        progress = webtoon?.progress ?: 0,
                        episodeId = episodeId,
                    )

                    // The position restore uses the actual list size, while the ping timer above
                    // used cutCount.
                    val totalItemCount2 = it.cutList.size
                    val webtoon2 = viewModel.webtoon.value
                    val pair = (webtoon2?.progress ?: 0) to (webtoon2?.duration ?: 0)
                    val (progress, duration) = pair.first to pair.second
                    // The position is restored only when both saved progress and duration are
                    // positive, which also rules out dividing by zero.
                    val useAbleDuration = duration > 0 && progress > 0
                    if (useAbleDuration) {
                        val progressPercent = progress.toFloat() / duration
                        // Example: with 10 cuts and progress 45 of duration 100, the ratio is
                        // 0.45, and 10 × 0.45 = 4.5. That truncates to 4, and minus 1 gives index
                        // 3.
                        val initialIndex = (totalItemCount2 * progressPercent).toInt() - 1
                        // The index is clamped to the list. With an empty list the upper bound of
                        // -1 wins, so the result is -1 and no scroll happens.
                        val initialPosition = initialIndex
                            .coerceAtLeast(0)
                            .coerceAtMost(totalItemCount2 - 1)

                        // Position 0 means no jump. E.g. progress 5 of 100 over 10 cuts gives 0.5,
                        // which truncates to 0; minus 1 gives -1, clamped to 0.
                        if (initialPosition > 0) {
                            binding.recyclerView.run {
                                // The scroll listener is detached before the jump, so it gets no
                                // event from it. The DispatchRunnable is posted to the view's
                                // queue, so it runs after this call returns, not during the jump.
                                removeOnScrollListener(scrollListener)
                                scrollToPosition(initialPosition)
                                post(DispatchRunnable(27, fragment, this))
                            }
                        }
                    }
                }
                else -> {
                    val it = p1 as Boolean
                    // GONE rather than INVISIBLE is used, so the hidden bar takes no layout space.
                    binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
        return Unit
    }
}
