/*
 * Callbacks the player controller UI raises for clicks and thumbnail focus. The two thumbnail
 * methods take a long, and the parse method returns a Bitmap for it.
 */
package app.player4;

import android.graphics.Bitmap;

public interface PlayerControllerEvents {
    void onClickAudioTrackSelect();

    void onClickBack();

    void onClickNextEpisode();

    void onClickPause();

    void onClickPlay();

    void onClickPlayAndPause();

    void onClickPlayFromBeginning();

    void onClickSeasonEpisodeSelect();

    void onClickSubtitleSelect();

    void onClickThumbnail_LRDsOJo(final long p0);

    void onFocusThumbnail();

    Bitmap onParseThumbnail_LRDsOJo(final long p0);
}
