package app.player.controls

import android.view.View
import app.binding2.PlayerControlsBinding

// Groups of views of the compact player controls that are shown together for each control state
// (the Kotlin form of ProgressViewListsKt.java, which waits in pending: its callers use these as
// extensions of the binding).

/**
 * Superset of every group below, so a caller can hide all of these before showing one state's
 * group; a view added to a group but not here would never be hidden.
 */
fun PlayerControlsBinding.allViews(): List<View> = listOf(
    progressBar, loadingView, autoNextCountView, autoNextContent, playPauseContainer, replayContainer,
    nextContent, close,
)

/**
 * Single-element list, so callers can treat the progress bar like any other group.
 */
fun PlayerControlsBinding.getProgressBarComponents(): List<View> = listOf(progressBar)

/**
 * The progress bar and close button appear in every state group; only the remaining views tell
 * the states apart.
 */
fun PlayerControlsBinding.viewsOnAutoNextCounting(): List<View> =
    listOf(progressBar, close, autoNextContent, autoNextCountView)

fun PlayerControlsBinding.viewsOnFinishedWithReplay(): List<View> = listOf(progressBar, close, replayContainer)

fun PlayerControlsBinding.viewsOnHasNoControlPermission(): List<View> = listOf(progressBar, close)

/**
 * Same as the no-permission group plus the loading view, so a view that stays visible is never
 * hidden and reshown.
 */
fun PlayerControlsBinding.viewsOnHasNoControlPermissionWithLoading(): List<View> =
    listOf(progressBar, loadingView, close)

/**
 * Holds the same views as the no-permission loading group, in a different order.
 */
fun PlayerControlsBinding.viewsOnLoading(): List<View> = listOf(progressBar, close, loadingView)

fun PlayerControlsBinding.viewsOnNextContent(): List<View> = listOf(progressBar, close, nextContent)

fun PlayerControlsBinding.viewsOnPlaying(): List<View> = listOf(progressBar, close, playPauseContainer)
