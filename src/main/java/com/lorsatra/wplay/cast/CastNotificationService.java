/*
 * Keeps a media-style notification in step with the current Google Cast session and decides when
 * the service runs in the foreground. onCreate registers listeners on the cast session, its remote
 * media client and the session manager. Each remote status update goes to updatePlayerState. For
 * playing, paused and buffering states it calls loadArtworkAndNotify, which builds the
 * notification through showNotification either at once or after loading and center-cropping the
 * first image; for idle or unknown states it drops the foreground state. The shared fields
 * playing, visible and notification decide which button is shown and whether startForeground is
 * called, and only an ACTION_VISIBILITY start command sets visible. A session that ends, fails to
 * start or resume, or an application disconnect stops the service, and onDestroy then undoes every
 * registration and releases the media session.
 */
package com.lorsatra.wplay.cast;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.media.app.NotificationCompat.MediaStyle;

import cast.CastButtonSetup;
import cast.MediaButtonCallback;
import cast.ScaledBitmapLoader;

import com.lorsatra.wplay.R;
import com.lorsatra.wplay.activity.MainActivity;
import com.lorsatra.wplay.notification.PushNotificationBuilder;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.Calendar;

import logging2.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.passcode.ui.ViewUtil2;

/**
 * A started, unbound service: onBind returns null, and onStartCommand returns START_STICKY, so the
 * system may restart it with a null intent, which onStartCommand ignores.
 */
public class CastNotificationService extends Service {

    // reference to the media session
    public MediaSessionCompat mediaSession;

    // Task to asynchronously load art for notification
    public ScaledBitmapLoader artworkTask;

    // notification that is created and/or customized when the cast device
    // changes state
    public Notification notification;

    /**
     * Set only by updatePlayerState and true only for the playing state; it is passed as
     * shouldStartPlay, so the notification shows a pause button exactly while the receiver is
     * playing.
     */
    public boolean playing;
    /**
     * Defaults to false and changes only through the NOTIFICATION_VISIBILITY extra of an
     * ACTION_VISIBILITY start; every startForeground call in this class checks it first.
     */
    public boolean visible;

    // image size for the notification
    public int iconSize;

    // last handled player state
    public int playerState = -1;
    /**
     * Extra key under which showNotification attaches the media Bundle to the activity intent; the
     * activity must read the same key.
     */
    public static final String KEY_MEDIA = "media";
    /**
     * A start intent with this action carries a boolean NOTIFICATION_VISIBILITY extra; a missing
     * extra counts as false and hides the notification.
     */
    public static final String ACTION_VISIBILITY =
            "com.lorsatra.wplay.action.notificationvisibility";
    public static final String NOTIFICATION_VISIBILITY = "visible";


    /**
     * Target of the notification's content intent and the root whose manifest parents form its
     * back stack.
     */
    public final Class<?> activityClass = MainActivity.class;

    /**
     * Builds the notification and stores it in the notification field but never posts it; callers
     * post it with startForeground(1, ...). selectedMedia must have non-null metadata, because its
     * getters are called without checks.
     */
    public final void showNotification(MediaInfo selectedMedia, Bitmap art,
                                  boolean shouldStartPlay) {

        MediaMetadata metadata = selectedMedia.getMetadata();
        Resources res = this.getResources();
        CastSession session = getCastSession();
        // When there is no session or device, null is passed as the format argument of
        // casting_to_device in place of the friendly name.
        String subtitle = res.getString(
                R.string.casting_to_device,
                session != null && session.getCastDevice() != null ?
                        session.getCastDevice().getFriendlyName() :
                        null);
        // The channel must exist before a notification is built with its id on Android 8 and
        // later, so the same id string is passed to the builder just below.
        PushNotificationBuilder.createNotificationChannelIfNeed(getBaseContext().getString(R.string.channel_name_cast),
                "watchaplay_noti_cast",
                false,
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE));

        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(this, "watchaplay_noti_cast");
        notificationCompatBuilder.setSmallIcon(R.drawable.ic_push);
        notificationCompatBuilder.setContentTitle(metadata.getString(MediaMetadata.KEY_TITLE));
        notificationCompatBuilder.setContentText(subtitle);

        // You can add your own custom data and retrieve it in your custom
        // activity.
        MediaMetadata mediaMetadata = selectedMedia.getMetadata();
        // Flattens the media info into plain Bundle values for the activity; the MediaMetadata
        // constants and the literal keys such as movie-urls and track-data form a contract with
        // the code that reads this Bundle.
        Bundle mediaWrapper = new Bundle();
        mediaWrapper.putString(MediaMetadata.KEY_TITLE,
                mediaMetadata.getString(MediaMetadata.KEY_TITLE));
        mediaWrapper.putString(MediaMetadata.KEY_SUBTITLE,
                mediaMetadata.getString(MediaMetadata.KEY_SUBTITLE));
        mediaWrapper.putString(MediaMetadata.KEY_ALBUM_TITLE,
                mediaMetadata.getString(MediaMetadata.KEY_ALBUM_TITLE));
        mediaWrapper.putString(MediaMetadata.KEY_ALBUM_ARTIST,
                mediaMetadata.getString(MediaMetadata.KEY_ALBUM_ARTIST));
        mediaWrapper.putString(MediaMetadata.KEY_COMPOSER,
                mediaMetadata.getString(MediaMetadata.KEY_COMPOSER));
        mediaWrapper.putString(MediaMetadata.KEY_SERIES_TITLE,
                mediaMetadata.getString(MediaMetadata.KEY_SERIES_TITLE));
        mediaWrapper.putInt(MediaMetadata.KEY_SEASON_NUMBER,
                mediaMetadata.getInt(MediaMetadata.KEY_SEASON_NUMBER));
        mediaWrapper.putInt(MediaMetadata.KEY_EPISODE_NUMBER,
                mediaMetadata.getInt(MediaMetadata.KEY_EPISODE_NUMBER));
        // The release date is stored as epoch milliseconds and only when present, so the reader
        // must treat a missing key as no date.
        Calendar date = mediaMetadata.getDate(MediaMetadata.KEY_RELEASE_DATE);
        if (date != null) {
            mediaWrapper.putLong(MediaMetadata.KEY_RELEASE_DATE,
                    date.getTimeInMillis());
        }
        mediaWrapper.putInt("media-type", selectedMedia.getMetadata().getMediaType());
        mediaWrapper.putString("movie-urls", selectedMedia.getContentId());
        mediaWrapper.putString(MediaMetadata.KEY_STUDIO,
                mediaMetadata.getString(MediaMetadata.KEY_STUDIO));
        mediaWrapper.putString("content-type", selectedMedia.getContentType());
        mediaWrapper.putInt("stream-type",
                selectedMedia.getStreamType());
        mediaWrapper.putLong("stream-duration",
                selectedMedia.getStreamDuration());

        // Image URLs keep their metadata order, and the key is absent rather than empty when the
        // media has no images.
        if (!mediaMetadata.getImages().isEmpty()) {
            ArrayList<String> images = new ArrayList<>();
            for (WebImage image : mediaMetadata.getImages()) {
                images.add(image.getUrl().toString());
            }
            mediaWrapper.putStringArrayList("images", images);
        }

        JSONObject customData = selectedMedia.getCustomData();
        if (customData != null) {
            mediaWrapper.putString("custom-data", customData.toString());
        }

        // Tracks are sent as one JSON array string. A subtype of -1 is left out of its object, and
        // if any put throws, track-data is not written at all, because putString runs only after
        // the whole loop.
        if (selectedMedia.getMediaTracks() != null && !selectedMedia.getMediaTracks().isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray();
                for (MediaTrack track : selectedMedia.getMediaTracks()) {
                    JSONObject obj = new JSONObject();
                    obj.put("track-name", track.getName());
                    obj.put("track-custom-id", track.getContentId());
                    obj.put("track-id", track.getId());
                    obj.put("track-language", track.getLanguage());
                    obj.put("track-type", track.getType());
                    obj.put("track-content-type", track.getContentType());
                    if (track.getSubtype() != -1) {
                        obj.put("track-subtype", track.getSubtype());
                    }
                    if (track.getCustomData() != null) {
                        obj.put("track-custom-data",
                                track.getCustomData().toString());
                    }
                    jsonArray.put(obj);
                }
                mediaWrapper.putString("track-data", jsonArray.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Intent contentIntent = new Intent(this, activityClass);
        contentIntent.putExtra(KEY_MEDIA, mediaWrapper);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(activityClass);
        stackBuilder.addNextIntent(contentIntent);
        // When the manifest gives the activity parents, the stack holds more than one intent, and
        // the media extra is also set on the intent at index 1.
        if (stackBuilder.getIntentCount() > 1) {
            stackBuilder.editIntentAt(1).putExtra(KEY_MEDIA, mediaWrapper);
        }

        // Request code 1 with FLAG_UPDATE_CURRENT means each rebuild swaps the extras of the
        // existing PendingIntent rather than creating a second one; FLAG_IMMUTABLE is required on
        // Android 12 and later.
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationCompatBuilder.setContentIntent(resultPendingIntent);
        notificationCompatBuilder.setLargeIcon(art);

        // Indices 0 and 1 refer to the play/pause and disconnect actions in the order they are
        // added below, so reordering the addAction calls changes the compact view.
        MediaStyle mediaStyle = new MediaStyle().setShowActionsInCompactView(0, 1);

        // The media session is created lazily on the first build and reused by later rebuilds
        // until onDestroy releases it and resets the field to null.
        if (mediaSession == null) {
            ComponentName mediaButtonReceiver = new ComponentName(this,
                    MediaIntentReceiver.class.getName());

            Intent mediaButtonReceiverIntent =
                    new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonReceiverIntent.setComponent(mediaButtonReceiver);
            mediaButtonReceiverIntent.setPackage(getPackageName());
            PendingIntent mediaButtonReceiverPendingIntent =
                    PendingIntent.getBroadcast(
                            this, 0, mediaButtonReceiverIntent, PendingIntent.FLAG_IMMUTABLE);

            mediaSession = new MediaSessionCompat(this, "TAG",
                    mediaButtonReceiver, mediaButtonReceiverPendingIntent);
            mediaSession.setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaSession.setActive(true);
            mediaSession.setCallback(new MediaButtonCallback(this));
        }

        // Ongoing stops the user from swiping the notification away while casting; removal happens
        // only through stopForeground or the cancel in onDestroy.
        notificationCompatBuilder.setStyle(mediaStyle.setMediaSession(
                mediaSession.getSessionToken()))
                .setOngoing(true)
                .setShowWhen(false)
                .setVibrate(null)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);


        int playPauseIcon, playPauseButtonTitle;
        // The button shows the opposite of the current state: while playing, its label and icon
        // are pause, and otherwise they are play, including during buffering.
        if (shouldStartPlay) {
            playPauseButtonTitle = R.string.ccl_pause;
            playPauseIcon = R.drawable.ccl_ic_pause;
        } else {
            playPauseButtonTitle = R.string.ccl_play;
            playPauseIcon = R.drawable.ccl_ic_play;
        }
        Intent playPauseIntent = new Intent(this, MediaIntentReceiver.class);
        playPauseIntent.setAction(MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK);
        playPauseIntent.setPackage(getPackageName());
        // Both broadcast PendingIntents use request code 0, but their actions differ, so the
        // intents are not equal and neither overwrites the other.
        PendingIntent playPausePendingIntent =
                PendingIntent.getBroadcast(this, 0, playPauseIntent, PendingIntent.FLAG_IMMUTABLE);
        String playPauseLabel = getString(playPauseButtonTitle);

        notificationCompatBuilder.addAction(
                new NotificationCompat.Action.Builder(
                        playPauseIcon,
                        playPauseLabel, playPausePendingIntent).build());

        // close Intent
        Intent disconnectIntent = new Intent(this, MediaIntentReceiver.class);
        disconnectIntent.setAction(
                MediaIntentReceiver.ACTION_DISCONNECT);
        disconnectIntent.setPackage(getPackageName());
        PendingIntent disconnectPendingIntent =
                PendingIntent.getBroadcast(this, 0, disconnectIntent, PendingIntent.FLAG_IMMUTABLE);
        String disconnectLabel = getString(R.string.ccl_disconnect);
        // Disconnect action

        notificationCompatBuilder.addAction(
                new NotificationCompat.Action.Builder(
                        2131231324,
                        disconnectLabel, disconnectPendingIntent).build());

        // Only stored; posting is left to the caller, which checks visible first.
        notification = notificationCompatBuilder.build();
    }

    // helpers to get important cast objects
    // ---------------------------------------
    public final CastSession getCastSession() {
        // Returns null when either the cast context or the current session is missing; every
        // caller checks for null.
        CastContext castContext = CastButtonSetup.getCastContext(this);
        if (castContext == null) {
            return null;
        }
        return castContext.getSessionManager().getCurrentCastSession();
    }

    public final RemoteMediaClient getRemoteMediaClient() {
        CastSession castSession = getCastSession();
        return castSession != null ? castSession.getRemoteMediaClient() : null;
    }

    // end cast helpers
    // ---------------------------------------

    public final void updatePlayerState(int playbackState) {
        // ignore duplicates
        if (playerState == playbackState) {
            return;
        }
        // The state is recorded before the client check, so a state that arrives while no client
        // exists counts as handled and is not retried until a different state arrives.
        playerState = playbackState;

        Logger2.debug("reached with status: " + playbackState);
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null) {
            return;
        }

        // Playing, paused and buffering all rebuild the notification, and only playing sets the
        // pause button. Idle and unknown remove the notification with stopForeground(true) but
        // leave the service running, and any other state changes nothing.
        switch (playbackState) {
            case MediaStatus.PLAYER_STATE_PLAYING:
                try {
                    playing = true;
                    loadArtworkAndNotify(client.getMediaInfo());
                } catch (CastSessionException e) {
                    e.printStackTrace();
                }
                break;
            case MediaStatus.PLAYER_STATE_PAUSED:
                try {
                    playing = false;
                    loadArtworkAndNotify(client.getMediaInfo());
                } catch (CastSessionException e) {
                    e.printStackTrace();
                }
                break;
            case MediaStatus.PLAYER_STATE_IDLE:
            case MediaStatus.PLAYER_STATE_UNKNOWN:
                playing = false;
                stopForeground(true);
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
                try {
                    playing = false;
                    loadArtworkAndNotify(client.getMediaInfo());
                } catch (CastSessionException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * With null media nothing changes, and any earlier notification and art task stay as they are.
     */
    public final void loadArtworkAndNotify(MediaInfo selectedMedia) throws CastSessionException {
        if (selectedMedia == null) {
            return;
        }

        // A running art load is cancelled without interrupting it, so at most one art task is
        // tracked and a stale image does not replace a newer one.
        if (artworkTask != null) {
            // prevent overlapping artwork update threads
            artworkTask.cancel(false);
        }

        // The metadata is used without a null check, so media without metadata fails here.
        MediaMetadata metadata = selectedMedia.getMetadata();
        // Without images the notification is built at once with no artwork. It is posted only
        // when the UI asked for it to be visible.
        if (!metadata.hasImages()) {
            // Without images the notification is built here without a large icon.
            showNotification(selectedMedia, null, playing);
            if (visible && notification != null) {
                startForeground(1, notification);
            }
            return;
        }
        // Only the first image is loaded; any others are ignored.
        WebImage image = metadata.getImages().get(0);
        Uri imageUrl = image.getUrl();
        artworkTask = new ScaledBitmapLoader() {
            @Override
            public final void onPostExecute(Bitmap result) {
                Bitmap bitmap = result;

                // scale bitmap to notification icon size, center-cropped
                Bitmap scaledBitmap;
                if (bitmap == null) {
                    scaledBitmap = null;
                } else {
                    // Center-crop to a square of iconSize: scale by the larger ratio so both sides
                    // cover the square, then center. With iconSize 200 and a 400x200 image, scale
                    // = max(0.5, 1) = 1, left = (200-400)/2 = -100, top = 0, so the target is
                    // (-100, 0, 300, 200) and the middle 200 columns are kept.
                    float size = iconSize;
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    float scale = Math.max(size / width, size / height);
                    float scaledWidth = width * scale;
                    float scaledHeight = scale * height;
                    float left = (size - scaledWidth) / 2.0F;
                    float top = (size - scaledHeight) / 2.0F;
                    RectF target = new RectF(left, top, scaledWidth + left, scaledHeight + top);
                    // A bitmap with no config falls back to ARGB_8888, because createBitmap needs
                    // a concrete config.
                    scaledBitmap = Bitmap.createBitmap(iconSize, iconSize,
                            bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig());
                    new Canvas(scaledBitmap).drawBitmap(bitmap, null, target, null);
                }
                // A failed load yields null here, and the notification is still built, just
                // without art.
                showNotification(selectedMedia, scaledBitmap, playing);
                if (visible && notification != null) {
                    startForeground(1, notification);
                }

                // The field is cleared only if no newer task replaced this one meanwhile, so the
                // newer task stays cancellable.
                if (this == artworkTask) {
                    artworkTask = null;
                }
            }
        };
        artworkTask.execute(imageUrl);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.debug("");
        // 75dp converted to pixels for the current screen; it is set before any art can load,
        // because the crop in onPostExecute reads iconSize.
        iconSize = (int) ViewUtil2.convertDpToPixel(this, 75.0F);

        // add the cast listener
        CastSession castSession = getCastSession();
        // If the session or client is missing the service asks to stop, but onCreate still goes on
        // and adds the session manager listener, which onDestroy removes.
        if (castSession != null) {
            castSession.addCastListener(castListener);

            RemoteMediaClient client = getRemoteMediaClient();
            if (client != null) {
                client.addListener(remoteMediaListener);
            } else {
                Logger2.debug("remoteMediaClient is null");
                stopSelf();
            }
        } else {
            Logger2.debug("cast session is null");
            stopSelf();
        }

        CastContext castContext = CastButtonSetup.getCastContext(this);

        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(
                    sessionManagerListener);
        }
    }

    // clean up listeners and the notification center
    @Override
    public void onDestroy() {
        Logger2.debug("");
        // Cancelled so an art load that finishes after destruction does not rebuild and post the
        // notification.
        if (artworkTask != null) {
            // prevent artwork update if the notification is destroyed
            artworkTask.cancel(false);
        }
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(
                1);
        if (mediaSession != null) {
            // The session is deactivated before release so it stops taking media buttons, and the
            // null lets a later showNotification build a fresh one.
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }
        // The cast listener and media listener are removed from whatever session is current now; a
        // session that has already changed keeps the old registrations.
        CastSession castSession = getCastSession();
        if (castSession != null) {
            castSession.removeCastListener(castListener);
            RemoteMediaClient client = getRemoteMediaClient();
            if (client != null) {
                client.removeListener(remoteMediaListener);
            }
        }
        CastContext castContext = CastButtonSetup.getCastContext(this);
        if (castContext != null) {
            castContext.getSessionManager().removeSessionManagerListener(sessionManagerListener);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.debug("onStartCommand");
        // A sticky restart passes a null intent, and any other action is ignored, so only this
        // action changes visibility.
        if (intent != null && ACTION_VISIBILITY.equals(intent.getAction())) {
            visible = intent.getBooleanExtra(NOTIFICATION_VISIBILITY, false);
            Logger2.debug("visible : " + visible);
            RemoteMediaClient client = getRemoteMediaClient();
            if (client != null) {
                // A repeated state makes updatePlayerState return early and leaves notification
                // null, which is why the null check below loads it directly.
                updatePlayerState(client.getPlayerState());
                if (notification == null) {
                    try {
                        loadArtworkAndNotify(client.getMediaInfo());
                    } catch (CastSessionException e) {
                        e.printStackTrace();
                    }
                }
                // When art must still load, notification can still be null here, so foreground is
                // dropped for now; onPostExecute later calls startForeground if visible is still
                // true.
                if (visible && notification != null) {
                    startForeground(1, notification);
                } else {
                    stopForeground(true);
                }
            }
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Thrown by pause when there is no remote media client; the code argument is not kept.
     */
    public static class CastSessionException extends Exception {
        public CastSessionException(int code) {
            this();
        }

        private CastSessionException() {
        }
    }



    // cast callbacks
    // ---------------------------------
    public final Cast.Listener castListener =
            new Cast.Listener() {
                @Override
                public void onApplicationDisconnected(int errorCode) {
                    // Stops the service as soon as the receiver application disconnects, whatever
                    // the error code.
                    super.onApplicationDisconnected(errorCode);
                    Logger2.debug("onApplicationDisconnected");
                    stopSelf();
                }
            };

    /**
     * Stops the service when a session ends or fails to start or resume; starting, suspend and
     * resume events change nothing here.
     */
    public final SessionManagerListener<Session> sessionManagerListener =
            new SessionManagerListener<Session>() {
                @Override
                public void onSessionEnded(Session session, int error) {
                    stopSelf();
                }

                @Override
                public void onSessionResumed(Session session,
                                             boolean wasSuspended) {
                }

                @Override
                public void onSessionResumeFailed(Session session,
                                                  int error) {
                    stopSelf();
                }

                @Override
                public void onSessionStarted(Session session,
                                             String sessionId) {
                }

                @Override
                public void onSessionStartFailed(Session session,
                                                 int error) {
                    stopSelf();
                }

                @Override
                public void onSessionStarting(Session session) {
                }

                @Override
                public void onSessionSuspended(Session session, int reason) {
                }

                @Override
                public void onSessionEnding(Session session) {
                }

                @Override
                public void onSessionResuming(Session session, String sessionId) {
                }
            };

    public final RemoteMediaClient.Listener remoteMediaListener =
            new RemoteMediaClient.Listener() {
                @Override
                public void onStatusUpdated() {
                    // The client is looked up again on each update, and updatePlayerState filters
                    // out repeated states, so frequent status callbacks rebuild the notification
                    // only when the state changes.
                    RemoteMediaClient client = getRemoteMediaClient();
                    if (client != null) {
                        updatePlayerState(client.getPlayerState());
                    }
                }

                @Override
                public void onMetadataUpdated() {

                }

                @Override
                public void onQueueStatusUpdated() {

                }

                @Override
                public void onPreloadStatusUpdated() {

                }

                @Override
                public void onSendingRemoteMediaRequest() {

                }

                @Override
                public void onAdBreakStatusUpdated() {

                }
            };

    /**
     * Throws instead of doing nothing when no remote media client exists, so callers can tell that
     * the pause never reached the receiver.
     */
    public void pause() throws CastSessionException {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null) {
            throw new CastSessionException(0);
        }
        client.pause();
    }
    // end cast callbacks
    // --------------------------------------
}
