/*
 * Turns the YouTube player's full-screen events into orientation requests on the held
 * YoutubeActivity through ViewUtil2.requestScreenOrientation, sending 0 when full screen starts
 * and 1 when it ends.
 */
package app.activity;

import app.passcode.ui.ViewUtil2;

import com.lorsatra.wplay.activity.YoutubeActivity;

import youtube.YouTubePlayerFullScreenListener;

public final class YoutubeFullScreenListener implements YouTubePlayerFullScreenListener {
    public final YoutubeActivity activity;

    public YoutubeFullScreenListener(YoutubeActivity youtubeActivity) {
        activity = youtubeActivity;
    }

    @Override
    public void onYouTubePlayerEnterFullScreen() {
        ViewUtil2.requestScreenOrientation(activity, 0);
    }

    @Override
    public void onYouTubePlayerExitFullScreen() {
        ViewUtil2.requestScreenOrientation(activity, 1);
    }
}
