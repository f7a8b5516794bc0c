package app.ui.menu;

import android.content.Context;

import Uv.C_2;
import tvplayer.TvPlayerBundle;

import kotlin.coroutines.Continuation;

/**
 * Click handlers for episodes and subtitles in the menu.
 */
public interface EpisodeClickActions {
    void onClickEpisode(Context context, TvPlayerBundle tvPlayerBundle);

    /**
     * Suspend-style call: returns a C_2 result or a coroutine suspension marker.
     */
    Object onClickSeasonEpisode_U7TbJSw(Context context, String contentCode, String seasonCode, String episodeCode, Continuation<? super C_2> continuation);

    void onClickSubtitle();
}
