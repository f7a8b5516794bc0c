package app.ui.menu;

import android.content.Context;

import kotlin.Unit;
import tvplayer.TvPlayerBundle;

import kotlin.coroutines.Continuation;

/**
 * Click handlers for episodes and subtitles in the menu.
 */
public interface EpisodeClickActions {
    void onClickEpisode(Context context, TvPlayerBundle tvPlayerBundle);

    /**
     * Suspend-style call: returns a Unit result or a coroutine suspension marker.
     */
    Object onClickSeasonEpisode_U7TbJSw(Context context, String contentCode, String seasonCode, String episodeCode, Continuation<? super Unit> continuation);

    void onClickSubtitle();
}
