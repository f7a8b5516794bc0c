// Stand-in for com.google.firebase:firebase-auth (not served here): FirebaseAuth. No one is ever signed
// in: there is no current user and no pending sign-in, and a sign-in with a provider fails.
package com.google.firebase.auth;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Always null: not signed in. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Always null: no sign-in is in flight. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                "Firebase Auth is not part of this build"));
    }

    public void signOut() {}
}
