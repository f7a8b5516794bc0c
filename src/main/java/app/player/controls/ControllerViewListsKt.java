/*
 * Lists the control views that belong to each player-controller state, each read fresh from a
 * PlayerControlsBinding2. allViews is the widest group, and every other list except
 * viewsOnShowLive draws only from it. The narrower lists each name the views one state shows, such
 * as only the seekbar, only brightness, or the full set with or without playback buttons. Each
 * call builds a new list from the binding's current fields, so the result reflects whatever
 * binding is passed.
 */
package app.player.controls;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.binding2.PlayerControlsBinding2;

// Groups of views that are shown together for each controller state.
public final class ControllerViewListsKt {
    /**
     * Holds 31 views, the widest group here; every view in the other lists is one of these, except
     * liveStreamingBadge in viewsOnShowLive.
     */
    public static final List<? extends View> allViews(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.dimView, binding.peripheralTopDimView, binding.guidanceBackground,
                binding.arrowLeftImage, binding.guidanceText, binding.arrowRightImage, binding.rewindButton,
                binding.prevEpisodeControllerButton, binding.playPauseIconForGesture, binding.playPauseContainer,
                binding.replayContainer, binding.fastForwardButton, binding.nextEpisodeControllerButton,
                binding.brightness, binding.volume, binding.thumbContainer, binding.timeCurrent, binding.timeTotal,
                binding.seekbar, binding.playSpeedButton, binding.subtitleButton, binding.episodeListButton,
                binding.chatFreezeButton, binding.partyInviteButton, binding.nextEpisodeButton, binding.autoSkip,
                binding.peripheralClose, binding.loadingProgressWithMsg, binding.transformScreenFull,
                binding.deviceIcon, binding.deviceName});
    }

    /**
     * The four views that make up the seek bar itself (thumbnail container, both time labels, the
     * bar); viewsOnOnlySeekbar contains these same four plus the guidance views.
     */
    public static final List<? extends View> getSeekBarComponents(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.thumbContainer, binding.timeCurrent, binding.timeTotal,
                binding.seekbar});
    }

    /**
     * A single-element list, so a state using it shows the brightness indicator alone.
     */
    public static final List<? extends View> viewsOnOnlyBrightness(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(binding.brightness);
    }

    /**
     * Both views are FrameLayout, so the array is typed that way; the list still satisfies List<?
     * extends View>.
     */
    public static final List<? extends View> viewsOnOnlyFastForward(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new FrameLayout[]{binding.fastForwardButton, binding.nextEpisodeControllerButton});
    }

    /**
     * Mirrors viewsOnOnlyFastForward for the backward direction: the rewind button paired with the
     * previous-episode button.
     */
    public static final List<? extends View> viewsOnOnlyRewind(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new FrameLayout[]{binding.rewindButton, binding.prevEpisodeControllerButton});
    }

    /**
     * Adds the guidance background, both arrows and the guidance text in front of the four
     * getSeekBarComponents views, eight in all.
     */
    public static final List<? extends View> viewsOnOnlySeekbar(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.guidanceBackground, binding.arrowLeftImage, binding.guidanceText,
                binding.arrowRightImage, binding.thumbContainer, binding.timeCurrent, binding.timeTotal,
                binding.seekbar});
    }

    public static final List<? extends View> viewsOnOnlyVolume(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(binding.volume);
    }

    /**
     * 20 views; it leaves out the thumbnail container, the guidance views, autoSkip, the loading
     * view, the replay container and the gesture play/pause icon.
     */
    public static final List<? extends View> viewsOnShowAll(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.dimView, binding.rewindButton, binding.prevEpisodeControllerButton,
                binding.playPauseContainer, binding.fastForwardButton, binding.nextEpisodeControllerButton,
                binding.brightness, binding.volume, binding.timeCurrent, binding.timeTotal, binding.seekbar,
                binding.playSpeedButton, binding.subtitleButton, binding.episodeListButton, binding.chatFreezeButton,
                binding.partyInviteButton, binding.nextEpisodeButton, binding.transformScreenFull,
                binding.deviceIcon, binding.deviceName});
    }

    /**
     * Keeps the dim layer, brightness, volume, time labels, seekbar, invite and device views,
     * drops every transport and menu button, and adds liveStreamingBadge: 10 views.
     */
    public static final List<? extends View> viewsOnShowLive(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.dimView, binding.brightness, binding.volume, binding.timeCurrent,
                binding.timeTotal, binding.seekbar, binding.partyInviteButton, binding.liveStreamingBadge,
                binding.deviceIcon, binding.deviceName});
    }

    /**
     * Exactly viewsOnShowAll minus its five playback views (rewind, previous episode, play/pause,
     * fast forward, next episode controller), leaving 15.
     */
    public static final List<? extends View> viewsOnShowWithoutPlaybackControlPermission(PlayerControlsBinding2 binding) {
        return CollectionsKt.listOf(new View[]{binding.dimView, binding.brightness, binding.volume, binding.timeCurrent,
                binding.timeTotal, binding.seekbar, binding.playSpeedButton, binding.subtitleButton,
                binding.episodeListButton, binding.chatFreezeButton, binding.partyInviteButton,
                binding.nextEpisodeButton, binding.transformScreenFull, binding.deviceIcon, binding.deviceName});
    }
}
