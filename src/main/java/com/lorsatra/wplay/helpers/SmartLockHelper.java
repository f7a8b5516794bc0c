/*
 * Wraps the Google Play services Credentials API to read, save and delete email and password
 * credentials. One shared instance from getInstance holds the client and a weak reference to the
 * latest activity. Calls made while the client is not connected start a connection and park their
 * work in pendingAction, which onConnected runs once. onStop disconnects and onStart reconnects; a
 * read credential is cached in savedCredential, and onActivityResult handles the resolution
 * screens for reads and saves.
 */
package com.lorsatra.wplay.helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.tracking.Analytics;
import com.google.android.gms.auth.api.Auth;
import app.tellenia.DialogCancelListener;
import app.tellenia.MessageDialog;
import app.network3.Logger2;
import auth.EmailLoginRequest;
import app.analytics.TrackingEvent;
import app.search.history.MultiTypeDispatcher;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

final public class SmartLockHelper {

    /**
     * Null when Play services are unavailable; the read, save and delete paths then return without
     * doing anything.
     */
    public final GoogleApiClient apiClient;

    /**
     * Held weakly, so the shared instance does not keep an old activity alive; dialogs use
     * whatever activity the reference still holds.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Static, so the flag is shared by every instance rather than tied to one activity.
     */
    public static boolean canceledByUser = false;

    /**
     * Guards performRequest: while this is non-null, no new request is sent.
     */
    public PendingResult<CredentialRequestResult> pendingResult;

    public Credential savedCredential;

    public boolean shouldReconnect;

    /**
     * Holds one deferred action; a second call before the connection completes replaces the first,
     * so only the latest one runs.
     */
    public Runnable pendingAction;

    public static SmartLockHelper instance;
    public SmartLockHelper(Activity activity) {
        // Builds the client with the application context. On a FragmentActivity, enableAutoManage
        // also ties the connection to that activity and reports failures to
        // GoogleConnectionFailedListener.
        if (DeviceHelper.supportsGooglePlay(activity)) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity.getApplicationContext())
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            Logger2.d("");
                            // Cleared after running, so a later reconnect, such as the one in
                            // onStart, does not repeat the action.
                            if (pendingAction != null) {
                                pendingAction.run();
                                pendingAction = null;
                            }
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            Logger2.d("");
                        }
                    })
                    .addApi(Auth.CREDENTIALS_API);
            if (activity instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                builder.enableAutoManage(fragmentActivity, new GoogleConnectionFailedListener());
            }
            apiClient = builder.build();
        } else {
            apiClient = null;
        }
    }

    public static SmartLockHelper getInstance(Activity activity) {
        // Only the first activity passed in shapes the client; later calls just repoint
        // activityRef.
        if (instance == null) {
            instance = new SmartLockHelper(activity);
        }
        instance.updateActivityRef(activity);
        return instance;
    }

    private void updateActivityRef(Activity activity) {
        if (activityRef != null) {
            activityRef.clear();
        }
        activityRef = new WeakReference<>(activity);
    }

    public void deleteCredential(String email, String password) {
        if (apiClient == null) {
            return;
        }
        if(apiClient.isConnected()) {
            performDelete(email, password);
        } else {
            if(!apiClient.isConnecting()) {
                apiClient.connect();
            }
            // Code 2 is passed here; retrieve and store queue their work with codes 0 and 1 in the
            // same way.
            pendingAction = new CredentialActionRunnable(this, email, password, 2);
        }
    }

    public boolean isCanceledByUser() {
        return canceledByUser;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, String email, String password) {
        // 반환 받은 결과가 성공/실패 일때의 처리를 하는 부분.
        if (requestCode == 125) { // RC_READ
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, data must be non-null; the credential the user picked is cached
                // and offered through the same dialog as a direct read.
                Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                showCredentialDialog(credential, email, password);
            } else {
                Logger2.e("Credential Read: NOT OK");
            }
        } else if(requestCode == 126) { // RC_SAVE
            if (resultCode == Activity.RESULT_OK) {
                Logger2.d("SAVE: OK");
            } else {
                Logger2.e("SAVE: Canceled by user");
            }
        }
    }

    public void onStart() {
        if (apiClient != null && shouldReconnect) {
            apiClient.connect();
        }
    }

    public void onStop() {
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                // shouldReconnect is set only when a live connection is dropped here, so onStart
                // reconnects only a client that was connected before.
                shouldReconnect = true;
                apiClient.disconnect();
            }
        }
    }

    public void retrieveCredential(String email, String password) {
        if(apiClient == null) {
            return;
        }
        // A cached credential is shown again without contacting the API.
        if(savedCredential != null) {
            showCredentialDialog(savedCredential, email, password);
        } else {
            if (apiClient.isConnected()) {
                performRequest(email, password);
            } else {
                if (!apiClient.isConnecting()) {
                    apiClient.connect();
                }
                pendingAction = new CredentialActionRunnable(this, email, password, 0);
            }
        }
    }

    /**
     * The account's email or password has changed, so a credential seen earlier is stale; the next
     * retrieve asks the credentials API again.
     */
    public void onSessionChanged() {
        savedCredential = null;
    }

    public void setCanceledByUser(boolean canceledByUser) {
        SmartLockHelper.canceledByUser = canceledByUser;
    }

    public void storeCredential(String email, String password) {
        // 스마트락에 Credential 저장하는 부분.
        if(apiClient == null) {
            return;
        }
        if (apiClient.isConnected()) {
            performSave(email, password);
        } else {
            if (!apiClient.isConnecting()) {
                apiClient.connect();
            }
            pendingAction = new CredentialActionRunnable(this, email, password, 1);
        }
    }

    public final void showCredentialDialog(Credential credential, String email, String password) {
        // Cached before the type check, so even a credential that is not shown here is reused by
        // the next retrieveCredential.
        savedCredential = credential;
        // accountType : null => Email login
        if (credential.getAccountType() == null) {
            Activity activity = activityRef != null ? activityRef.get() : null;
            // The dialog is skipped when the activity has been collected or is finishing, and a
            // BadTokenException from a window that is already gone is caught and logged.
            if (activity != null && !activity.isFinishing()) {
                try {
                    MessageDialog.Builder builder = new MessageDialog.Builder(activity)
                            .title(2132017277)
                            .content(activity.getString(2132017276, credential.getId()) )
                            .positiveText(2132019496)
                            .onPositive(new EmailLoginRequest(this, activity, credential, email, password, 3))
                            .negativeText(2132018779)
                            .onNegative(new MultiTypeDispatcher(0))
                            .onCancelListener(new DialogCancelListener(this, 4));
                    builder.build().show();
                    Analytics.sendEvent(TrackingEvent.SHOW_SMART_LOCK_POP_UP);
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void performDelete(String email, String password) {
        if(apiClient == null) {
            return;
        }
        Credential credential = new Credential.Builder(email)
                .setPassword(password)
                .build();
        PendingResult<Status> pendingResult = Auth.CredentialsApi.delete(apiClient, credential);
        // StatusResultCallback handles the outcome; this method returns right away.
        pendingResult.setResultCallback(new StatusResultCallback());
    }

    public final void performRequest(String email, String password) {
        if(apiClient == null) {
            return;
        }
        CredentialRequest credentialRequest =
                new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
        if(pendingResult != null) {
            return;
        }
        pendingResult = Auth.CredentialsApi.request(apiClient, credentialRequest);
        pendingResult.setResultCallback(new CredentialRequestCallback(this, email, password));
    }

    public final void performSave(String email, String password) {
        if(apiClient == null) {
            return;
        }
        Credential credential = new Credential.Builder(email)
                .setPassword(password)
                .build();

        PendingResult<Status> pendingResult =
                Auth.CredentialsApi.save(apiClient, credential);
        pendingResult.setResultCallback(new CredentialSaveCallback(this));
    }

}
