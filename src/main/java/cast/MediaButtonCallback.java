/*
 * Routes media-session button presses and play/pause callbacks to the remote media client held by
 * the given cast notification service. Every entry point funnels into one toggle that pauses when
 * the client reports playing and plays otherwise. A play request or a pause request therefore
 * flips the current state rather than forcing one.
 */
package cast;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.lorsatra.wplay.cast.CastNotificationService;

public final class MediaButtonCallback extends MediaSessionCompat.Callback {
    public final CastNotificationService service;

    public MediaButtonCallback(CastNotificationService service) {
        this.service = service;
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only the PAUSE, PLAY and PLAY_PAUSE keys toggle, and any of them flips the current state.
        if (event != null && (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY
                || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)) {
            this.togglePlayPause();
        }

        // Returns true even for keys it ignores, so every media button event is reported as
        // handled.
        return true;
    }

    @Override
    public void onPause() {
        this.togglePlayPause();
    }

    @Override
    public void onPlay() {
        this.togglePlayPause();
    }

    /**
     * Looks the client up on each call, and a second time before playing. If either lookup yields
     * null, the CastSessionException is only logged, so the press has no effect.
     */
    public final void togglePlayPause() {
        String visibilityAction = CastNotificationService.ACTION_VISIBILITY;
        CastNotificationService service = this.service;
        try {
            RemoteMediaClient client = service.getRemoteMediaClient();
            if (client == null) {
                throw new CastNotificationService.CastSessionException(0);
            }
            if (client.isPlaying()) {
                service.pause();
            } else {
                RemoteMediaClient currentClient = service.getRemoteMediaClient();
                if (currentClient == null) {
                    throw new CastNotificationService.CastSessionException(0);
                }
                currentClient.play();
            }
        } catch (CastNotificationService.CastSessionException e) {
            e.printStackTrace();
        }
    }
}
