package com.branovex.android.drm;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


/**
 * This class is responsible for Drm provisioning.
 * Only one provisioning request runs at a time, within a Handler thread. Callers that ask
 * while a request is running are notified once that request finishes.
 */
public final class ProvisioningManager {
    /**
     * lock guards provisionInProgress and pendingCallbacks. handler and handlerThread are created
     * by the sending thread and cleared on the handler thread.
     */
    private static final Object lock = new Object();
    private static boolean provisionInProgress;
    private static final List<ProvisionCallback> pendingCallbacks = new ArrayList<>();
    private static HandlerThread handlerThread;
    private static ProvisioningHandler handler;

    private static void ensureHandler() {
        if (handler == null) {
            handlerThread = new HandlerThread("DrmProvisioningHandler");
            handlerThread.start();
            handler = new ProvisioningHandler(handlerThread.getLooper());
        }
    }

    /**
     * Sends a provisioning request
     *
     * @param uuid The DRM scheme UUID
     * @param request The source of the provisioning request
     * @param mediaDrmCallback The media drm callback to use
     * @param callback The callback to notify
     *
     * @return True if we sent the request, false if we didn't since another request was already running,
     *         and the callback will be notified later on whether it succeeded or not if we've sent
     *         another request before this one finished.
     */
    public static boolean sendProvisionRequest(UUID uuid, ExoMediaDrm request, MediaDrmCallback mediaDrmCallback, ProvisionCallback callback) {
        // The flag is claimed under the lock, so only one caller per round posts a request.
        // Callers arriving while it is set are queued until that request ends.
        synchronized (lock) {
            if (provisionInProgress) {
                pendingCallbacks.add(callback);
                return false;
            } else {
                provisionInProgress = true;
            }
        }
        ensureHandler();
        // getProvisionRequest runs on the calling thread. Only executeProvisionRequest runs on the
        // handler thread.
        Message message = handler.obtainMessage(0, new ProvisionRequest(uuid, request.getProvisionRequest(), callback, mediaDrmCallback));
        message.sendToTarget();
        return true;
    }

    public interface ProvisionCallback {
        void onError(ProvisionException exception);

        void onSuccess(Object response);
    }

    public static final class ProvisionException extends Exception {
        public ProvisionException(Exception cause) {
            super(cause);
        }
    }

    @SuppressLint("HandlerLeak")
    private static class ProvisioningHandler extends Handler {
        ProvisioningHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            ProvisionRequest request = (ProvisionRequest) msg.obj;
            try {
                byte[] response = request.mediaDrmCallback.executeProvisionRequest(request.uuid, request.request);
                // Only the caller that started the request receives the response bytes. Queued
                // callbacks get onSuccess(null) or onError(null) and receive no payload.
                request.callback.onSuccess(response);
                for (ProvisionCallback callback : finishRequest()) {
                    callback.onSuccess(null);
                }
            } catch (Exception e) {
                request.callback.onError(new ProvisionException(e));
                for (ProvisionCallback callback : finishRequest()) {
                    callback.onError(null);
                }
            }
        }

        private List<ProvisionCallback> finishRequest() {
            synchronized (lock) {
                List<ProvisionCallback> callbacks = new ArrayList<>();
                if (handler == this) {
                    callbacks.addAll(pendingCallbacks);
                    pendingCallbacks.clear();
                    // The thread is shut down after every request. The next sendProvisionRequest
                    // creates a fresh one through ensureHandler.
                    handlerThread.quitSafely();
                    handlerThread = null;
                    handler = null;
                    // The queue is drained and the flag cleared in one locked block. A caller
                    // arriving afterwards therefore starts a new request instead of joining a
                    // queue that was already drained.
                    provisionInProgress = false;
                }
                return callbacks;
            }
        }
    }

    private static class ProvisionRequest {
        private final MediaDrmCallback mediaDrmCallback;
        private final UUID uuid;
        private final ExoMediaDrm.ProvisionRequest request;
        private final ProvisionCallback callback;

        private ProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request, ProvisionCallback callback, MediaDrmCallback mediaDrmCallback) {
            this.uuid = uuid;
            this.request = request;
            this.callback = callback;
            this.mediaDrmCallback = mediaDrmCallback;
        }
    }
}
