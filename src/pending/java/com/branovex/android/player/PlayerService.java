package com.branovex.android.player;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import android.util.Log;

/**
 * Service for running the player
 */
public class PlayerService extends Service {

    /**
     * Non-null only while a player is parked in the service in the background; init hands it back
     * to a host and clears it.
     */
    private PlayerController playerController;
    private BackgroundCallback backgroundCallback;

    public PlayerService() {
    }

    /**
     * Stores the controller and callback before starting, so onStartCommand can already consult
     * the callback.
     */
    private void moveToBackground(PlayerController playerController, int notificationId, Notification notification, BackgroundCallback callback) {
        this.playerController = playerController;
        this.backgroundCallback = callback;
        // The controller is marked backgrounded before the service goes foreground with the given
        // notification.
        playerController.setBackgrounded(true);
        Intent intent = new Intent(getApplicationContext(), PlayerService.class);
        // Starting the service explicitly keeps it running after hosts unbind, so the background
        // player outlives the activity.
        startService(intent);
        //noinspection deprecation
        startForeground(notificationId, notification);
    }

    /**
     * Destroys the parked player, if any, then leaves foreground and stops the service; safe to
     * call with no player parked.
     */
    private void stopBackgroundPlayer(boolean removeNotification) {
        if (playerController != null) {
            playerController.destroy();
            playerController = null;
        }
        //noinspection deprecation
        stopForeground(removeNotification);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("PlayerService", "Binding to player service");
        return new PlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("PlayerService", "Created PlayerService [" + hashCode() + "]");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("PlayerService", "Destroyed PlayerService [" + hashCode() + "]");

        //noinspection deprecation
        stopForeground(true);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no callback installed, start commands never stop the background player.
        if (backgroundCallback != null && backgroundCallback.onIntent(intent)) {
            stopBackgroundPlayer(true);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class PlayerBinder extends Binder {
        public boolean init(PlayerHost host) {
            // Captured before the controller field is cleared below, so the return value reports
            // whether a player was reconnected.
            boolean hasBgPlayer = playerController != null;
            if (playerController != null) {
                Log.i("PlayerService", "Reconnecting to background player");
                host.setPlayerController(playerController);
                // The host takes ownership; clearing the field keeps stopBackgroundPlayer from
                // destroying a player the host now uses.
                playerController.setBackgrounded(false);
                playerController = null;
            }

            if (hasBgPlayer) {
                // The surface is prepared only when a background player was handed back.
                host.prepareSurface();
            }
            // The callback is released on every init, with or without a background player.
            if(backgroundCallback != null) {
                backgroundCallback.release();
                backgroundCallback = null;
            }

            //noinspection deprecation
            PlayerService.this.stopForeground(true);
            // The service leaves foreground and stops once a host is attached again.
            PlayerService.this.stopSelf();

            return hasBgPlayer;
        }

        public void killBackgroundPlayer(boolean removeNotification) {
            stopBackgroundPlayer(removeNotification);
        }

        /**
         * Detaches the controller from the host without moving it to the service.
         */
        public void release(PlayerHost host, boolean stopPlayer) {
            if (stopPlayer) {
                // Passing false releases the player as a plain, non-background release.
                host.getLifecycleDelegate().releasePlayer(false);
            }
            host.setPlayerController(null);
        }

        public void releaseToBackground(PlayerHost host, int notificationId, Notification notification, boolean stopPlayer) {
            releaseToBackground(host, notificationId, notification, stopPlayer, null);
        }

        public void releaseToBackground(PlayerHost host, int notificationId, Notification notification, boolean stopPlayer, BackgroundCallback callback) {
            // The controller is taken from the host before the host's reference is cleared below.
            PlayerService.this.moveToBackground(host.getPlayerController(), notificationId, notification, callback);
            if (stopPlayer) {
                // Passing true marks this release as a move to the background.
                host.getLifecycleDelegate().releasePlayer(true);
            }
            host.setPlayerController(null);
        }
    }

    /**
     * Provides callback for {@link #onStartCommand(Intent, int, int)} to allow the player service to be stopped.
     * If a callback is installed, it is called on each start command and the background player is stopped
     * when it returns true.
     */
    public interface BackgroundCallback {
        /**
         * Called when service start command is called
         * @param intent the start command intent
         * @return true - stop the background player, false - do nothing
         */
        boolean onIntent(Intent intent);

        /**
         * Called when a host reconnects to the service and the callback is released
         */
        void release();
    }
}
