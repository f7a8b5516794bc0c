/*
 * Lists the progress-bar overlay views shown in each playback state of a PlayerControlsBinding, as
 * raw Lists. allViews is the union of all eight views. Every state list starts with progressBar
 * and also includes close, adding at most two state-specific views. getProgressBarComponents alone
 * holds just the bar.
 */
package app.player.controls;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.binding2.PlayerControlsBinding;

// Groups of views that are shown together for each control state.
public final class ProgressViewListsKt {
    public static final List allViews(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.loadingView, binding.autoNextCountView,
                binding.autoNextContent, binding.playPauseContainer, binding.replayContainer, binding.nextContent,
                binding.close});
    }

    public static final List getProgressBarComponents(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(binding.progressBar);
    }

    /**
     * The only state list with four views: the auto-next content and its countdown view appear
     * together.
     */
    public static final List viewsOnAutoNextCounting(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close, binding.autoNextContent,
                binding.autoNextCountView});
    }

    public static final List viewsOnFinishedWithReplay(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close, binding.replayContainer});
    }

    /**
     * Shows only the bar and close button, with no playback controls, when control permission is
     * absent.
     */
    public static final List viewsOnHasNoControlPermission(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close});
    }

    /**
     * Holds the same three views as viewsOnLoading, in a different order.
     */
    public static final List viewsOnHasNoControlPermissionWithLoading(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.loadingView, binding.close});
    }

    public static final List viewsOnLoading(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close, binding.loadingView});
    }

    public static final List viewsOnNextContent(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close, binding.nextContent});
    }

    /**
     * Adds the play/pause container, so playback can be toggled only in this state.
     */
    public static final List viewsOnPlaying(PlayerControlsBinding binding) {
        return CollectionsKt.listOf(new View[]{binding.progressBar, binding.close, binding.playPauseContainer});
    }
}
