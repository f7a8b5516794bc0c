/*
 * Manages the license for OMA-protected playback by acting both as the session manager and as the
 * single session it hands out. acquireSession counts opens, and on the first open with no release
 * pending it starts an AsyncTask that calls the native loadLicense with identifiers and URLs from
 * the configuration. The task's result becomes the state, and success notifies the player's
 * listeners. release only marks the session as pending release when the count reaches zero, so a
 * later acquire reuses it. close clears the count, resets the state and cancels a running task.
 * load performs the same fetch synchronously and then stores an offline key entry.
 */
package com.branovex.sdk.oma;

import android.os.AsyncTask;
import android.os.Looper;

import com.branovex.android.PlayerSDK;
import com.branovex.android.drm.DrmTodayConfiguration;
import com.branovex.android.drm.DrmTodayException;
import com.branovex.android.player.OfflineKeyEntry;
import com.branovex.android.player.PlayerController;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.DrmSession;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import crypto.BaseMediaCrypto;
import crypto.OmaMediaCrypto;

import drm.Component;
import drm.DrmSessionManager;
import drm.LicenseKeyStore;

/**
 * acquireSession returns this object itself, so every caller shares one state, one error and one
 * open count.
 */
final class OmaDrmSessionManager extends DrmSession<OmaMediaCrypto> implements DrmSessionManager<OmaMediaCrypto> {
    // Drm acquisition states
    private static final int CLOSED = 0;
    /**
     * Set when the license task fails; getError then wraps lastError.
     */
    private static final int DRM_ERROR = 1;
    private static final int OPENING = 2;
    private static final int OPENED = 3;
    /**
     * The state that a completed loadLicense call yields; reaching it fires the keys-loaded
     * listener event.
     */
    private static final int OPENED_WITH_KEYS = 4;
    private final static String TAG = "OmaDrmSessionManager";
    private final DrmTodayConfiguration config;
    /**
     * Guards openCount, pendingRelease and the state changes made by acquire, close, load and
     * onPostExecute.
     */
    private final Object lock = new Object();
    private final PlayerController player;
    @SuppressWarnings("unused")
    private long handle;
    private LicenseTask licenseTask;
    /**
     * Written by LicenseTask on failure and null until then; getError wraps whatever it holds.
     */
    private DrmTodayException lastError;
    private int openCount;
    /**
     * True once the open count has dropped to zero without close, which lets the next
     * acquireSession reuse the loaded license instead of starting a new request.
     */
    private boolean pendingRelease;
    private int state;

    public OmaDrmSessionManager(DrmTodayConfiguration config, PlayerController player) {
        this.player = player;
        this.state = CLOSED;
        this.config = config;
        // The native instance is created before the player sees this session, and finalize
        // disposes of it.
        createInstance();
        if (player != null) {
            player.registerDrmSession(this);
            // -1 means the player configures no DRM timeout, which leaves the OmaSettings value
            // unchanged.
            if (player.getNetworkConfiguration().drmConnectionTimeoutMs != -1) {
                OmaSettings.setConnectionTimeoutMs(player.getNetworkConfiguration().drmConnectionTimeoutMs);
            }
            if (player.getNetworkConfiguration().drmReadTimeoutMs != -1) {
                OmaSettings.setReadTimeoutMs(player.getNetworkConfiguration().drmReadTimeoutMs);
            }

        }
    }

    /**
     * A blocking native call; doInBackground turns any exception thrown from it into a
     * DrmTodayException and an error state.
     */
    private native void loadLicense(String userId, String sessionId, String merchant, String authToken, String assetId, String variantId, String url, String omaActivationServerUrl, boolean addOfflineStatus, String[] additionalAssetIds);

    native void clearCache();

    protected native void createInstance();

    protected native void disposeInstance();

    private String getWorkingDirectory() {
        return OmaSettings.getWorkingDirectory();
    }

    private void resetState() {
        // Only a state other than CLOSED is reset, so repeated calls neither log nor cancel again.
        if (this.state != CLOSED) {
            this.state = CLOSED;
            Log.d(TAG, "Updating OMA license state to " + stateToString(this.state));
            if (licenseTask != null) {
                // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so its result
                // never overwrites the CLOSED state set above.
                licenseTask.cancel(true);
            }
        }
    }

    private byte[] getAssetIdBytes() {
        // Example: assetId "a" and variantId "v" give "a_v"; if only one is set, that value alone
        // is used; if neither is set, the result is null, which makes storeOfflineKey fail. The
        // bytes use the platform default charset.
        String result = null;
        if (config.assetId != null) {
            result = config.assetId;
        }
        if (config.variantId != null) {
            if (result != null) {
                result += "_" + this.config.variantId;
            } else {
                result = config.variantId;
            }
        }
        return result != null ? result.getBytes() : null;
    }

    private LicenseKeyStore getKeyStore() {
        return PlayerSDK.DEFAULT_KEY_STORE;
    }

    private void startLicenseRequest() {
        // A request starts only from CLOSED, so a session that is opening, opened or in error does
        // not start a second task.
        if (state == CLOSED) {
            state = OPENING;
            Log.d(TAG, "Updating OMA license state to " + stateToString(state));
            licenseTask = new LicenseTask();
            licenseTask.execute();
        }
    }

    private void releaseSession(DrmSession<OmaMediaCrypto> session) {
        synchronized (lock) {
            // The count never goes below zero. Reaching zero keeps the license and state and only
            // sets pendingRelease, so only close resets them.
            if (openCount > 0) {
                openCount--;
            }
            Log.d(TAG, "Release session, open count is " + openCount);
            if (openCount == 0) {
                pendingRelease = true;
                Log.d(TAG, "Set session to pending release");
            }
        }
    }

    private static DrmTodayException createDrmException(String message) {
        DrmTodayException exception;
        // A null message, or "InvalidResponse: " with nothing after it, becomes code 1; any other
        // text becomes code 2 with an extracted cause.
        if (message == null || message.equals("InvalidResponse: ")) {
            exception = new DrmTodayException("Invalid request send to DRMtoday", 1);
        } else {
            String errorCause = null;
            String errorCausePattern = "Error message ('";
            int errorCauseStartIndex = message.indexOf(errorCausePattern);
            if (errorCauseStartIndex >= 0) {
                String errorCauseSuffix = "')";
                int errorCauseEndIndex = message.lastIndexOf(errorCauseSuffix);
                if (errorCauseEndIndex >= 0) {
                    errorCauseStartIndex += errorCausePattern.length();
                    // Example: "InvalidResponse: Error message ('Test authorization failed: bad
                    // token')" gives the cause "bad token".
                    errorCause = message.substring(errorCauseStartIndex, errorCauseEndIndex).replace("Test authorization failed: ", "");
                }
            }
            exception = new DrmTodayException("The license request could not be authorized", 2, errorCause);
        }
        return exception;
    }

    @Override
    public DrmSession<OmaMediaCrypto> acquirePlaceholderSession(final Looper playbackLooper, final int trackType) {
        return null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        disposeInstance();
    }

    @Override
    public boolean canAcquireSession(DrmInitData drmInitData) {
        return true;
    }

    @Override
    public DrmSession<OmaMediaCrypto> acquireSession(Looper playbackLooper, DrmInitData drmInitData) {
        synchronized (lock) {
            // Only the first acquire after a full close starts a request; an acquire made while a
            // release is pending reuses the current state.
            if (openCount == 0 && !pendingRelease) {
                startLicenseRequest();
            }
            pendingRelease = false;
            openCount++;
            Log.d(TAG, "Acquired session, open count is " + openCount);
        }
        return this;
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Does nothing when already closed with nothing pending.
            if (openCount > 0 || pendingRelease) {
                openCount = 0;
                pendingRelease = false;
                Log.d(TAG, "Closing all sessions, open count is " + openCount);
                resetState();
            }
        }
    }

    @Override
    public void acquire() {
    }

    @Override
    public DrmSession.DrmSessionException getError() {
        // Wraps lastError even when no failure has happened, in which case the cause is null.
        return new DrmSession.DrmSessionException(lastError);
    }

    @Override
    public OmaMediaCrypto getMediaCrypto() {
        return null;
    }

    @Override
    public byte[] getOfflineLicenseKeySetId() {
        LicenseKeyStore keyStore = getKeyStore();
        if (keyStore != null && config.offlineId != null) {
            // Looks up the entry that storeOfflineKey saved under the configured offlineId.
            return keyStore.get(config.offlineId).keySetId;
        } else {
            return null;
        }
    }

    @Override
    public int getState() {
        synchronized (lock) {
            return state;
        }
    }

    @Override
    public void load(DrmInitData drmInitData, DrmInitData drmInitData1) throws Exception {
        synchronized (lock) {
            // The task runs synchronously on the calling thread while the lock is held, so
            // acquireSession, close and getState wait until loadLicense returns. Because the task
            // is not executed, onPostExecute never runs, and the listener and key storage are
            // handled here instead.
            state = OPENING;
            Log.d(TAG, "Updating OMA license state to " + stateToString(state));
            licenseTask = new LicenseTask();
            state = licenseTask.doInBackground();
            licenseTask = null;
            Log.i(TAG, "License data loaded");
            if (state == OPENED_WITH_KEYS) {
                player.getPlayerListeners().fireLicenseKeysLoaded();
                // Check if we have an offlineId set
                if (!storeOfflineKey(getAssetIdBytes())) {
                    Log.e(TAG, "Failed to store license");
                }
            }
        }
    }

    @Override
    public Map<String, String> queryKeyStatus() {
        return new HashMap<String, String>();
    }

    @Override
    public void release() {
        releaseSession(this);
    }

    @Override
    public void prepare() {

    }

    @Override
    public void remove() throws Exception {
        throw new UnsupportedOperationException("License removal for OMA not currently supported.");
    }

    @Override
    public void onComponentError(Component component, Exception e) {

    }

    @Override
    public Class<? extends BaseMediaCrypto> getExoMediaCryptoType(DrmInitData drmInitData) {
        // canAcquireSession always returns true, so OmaMediaCrypto is always reported.
        return canAcquireSession(drmInitData) ? OmaMediaCrypto.class : null;
    }

    @Override
    public int getState(byte[] sessionId) {
        return getState();
    }

    private String stateToString(Integer state) {
        switch (state) {
            case CLOSED:
                return "Closed";
            case DRM_ERROR:
                return "Error";
            case OPENING:
                return "Opening";
            case OPENED:
                return "Opened";
            case OPENED_WITH_KEYS:
                return "Opened with keys";
        }
        // Reached for any value other than the five state constants.
        return "Unknown[" + state + "]";
    }

    private boolean storeOfflineKey(byte[] keySetId) {
        // The checks run in order and return at the first missing input: key set ID, then
        // offlineId, then key store.
        if (keySetId == null) {
            Log.e(TAG, "Unable to store offline key: no keySetID");
            return false;
        }
        if (config.offlineId == null || config.offlineId.isEmpty()) {
            Log.e(TAG, "Unable to store offline key: no offline ID provided!");
            return false;
        }
        if (getKeyStore() == null) {
            Log.e(TAG, "Unable to store offline key: no offline storage supported!");
            return false;
        }
        Log.d(TAG, "Storing key set ID for " + config.offlineId);
        getKeyStore().add(config.offlineId, new OfflineKeyEntry(keySetId));
        return true;
    }

    private class LicenseTask extends AsyncTask<Object, Integer, Integer> {
        /**
         * Turns every outcome into a state code and records failures in lastError for getError.
         */
        @Override
        protected Integer doInBackground(Object... p1) {
            try {
                Log.d(TAG, "Getting OMA license");
                return acquireLicense();
            } catch (InterruptedException e) {
                return CLOSED;
            } catch (DrmTodayException e) {
                lastError = e;
                return DRM_ERROR;
            } catch (IOException e) {
                // Unwraps the DrmTodayException that HttpClientImpl.executeGet puts in its
                // IOException; any other I/O error becomes code 4.
                if (e.getCause() != null && e.getCause() instanceof DrmTodayException) {
                    lastError = (DrmTodayException) e.getCause();
                } else {
                    lastError = new DrmTodayException("Unable to acquire license", 4, e);
                }
                return DRM_ERROR;
            } catch (NullPointerException e) {
                // The message selects the error: KeyNotFoundException gives code 3,
                // InvalidResponse goes through createDrmException (code 1 or 2),
                // CertificateChainException gives 5, the two device errors give 0, and any other
                // message gives 0 with the exception as its cause.
                if (e.getMessage().equals("KeyNotFoundException")) {
                    lastError = new DrmTodayException("License Key not found", 3);
                } else if (e.getMessage().startsWith("InvalidResponse")) {
                    lastError = createDrmException(e.getMessage());
                } else if (e.getMessage().equals("CertificateChainException")) {
                    lastError = new DrmTodayException("Invalid Certificate Chain", 5);
                } else if (e.getMessage().equals("DeviceTimeError")) {
                    lastError = new DrmTodayException("Device Time Error", 0);
                } else if (e.getMessage().equals("DeviceActivationError")) {
                    lastError = new DrmTodayException("Device Activation Time Error", 0);
                } else {
                    lastError = new DrmTodayException("An error occurred during license acquisition", 0, e);
                }
                return DRM_ERROR;
            } catch (Exception e) {
                lastError = new DrmTodayException("An error occurred during license acquisition", 0, e);
                return DRM_ERROR;
            }
        }

        private Integer acquireLicense() throws IOException, DrmTodayException, InterruptedException {
            // A null list becomes an empty array, so the native call always gets an array; a
            // non-null offlineId sets addOfflineStatus.
            String[] additionalAssetIdsList = new String[config.additionalAssetIds == null ? 0 : config.additionalAssetIds.size()];
            String[] additionalAssetIds = config.additionalAssetIds != null ? config.additionalAssetIds.toArray(additionalAssetIdsList) : additionalAssetIdsList;
            loadLicense(config.userId, config.sessionId, config.merchant, config.authToken, config.assetId, config.variantId, config.getUrl(), config.getOmaActivationServerUrl(), config.offlineId != null, additionalAssetIds);
            return OPENED_WITH_KEYS;
        }

        @Override
        protected void onCancelled() {
            licenseTask = null;
        }

        @Override
        protected void onPostExecute(Integer result) {
            synchronized (lock) {
                // Runs on the main thread under the lock. Unlike load, a success here fires the
                // listeners but stores no offline key.
                state = result;
                Log.d(TAG, "Updating OMA license state to " + stateToString(state));
                licenseTask = null;
                if (state == OPENED_WITH_KEYS) {
                    player.getPlayerListeners().fireLicenseKeysLoaded();
                }
            }
        }
    }
}
