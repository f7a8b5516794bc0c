// Stand-in for com.google.firebase:firebase-auth (not served here): FirebaseAuth. A sign-in with a provider
// (the provider's web page) signs in the account on this machine that signin.SignInAccount names, with an
// OAuth credential that the provider issued to it (its access and ID tokens both name the account); with no
// account named the page is closed, as a user cancelling it. The signed-in user is kept in memory until
// signOut. No sign-in is ever left in flight.
package com.google.firebase.auth;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

import signin.SignInAccount;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The user of the last sign-in, or null. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Always null: no sign-in is in flight. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, FederatedAuthProvider provider) {
        String email = SignInAccount.email();
        if (email == null) {
            return Tasks.forException(new FirebaseAuthWebException("ERROR_WEB_CONTEXT_CANCELED",
                    "The sign-in page was closed"));
        }
        String providerId = ((OAuthProvider) provider).getProviderId();
        String service = providerId.replace(".com", "");
        SignedInUser user = new SignedInUser(providerId, email);
        currentUser = user;
        Credential credential = new Credential(providerId, SignInAccount.accessToken(service, email));
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return user;
            }

            @Override
            public AuthCredential getCredential() {
                return credential;
            }
        });
    }

    public void signOut() {
        currentUser = null;
    }

    private static final class SignedInUser extends FirebaseUser {
        private final String providerId;
        private final String email;

        SignedInUser(String providerId, String email) {
            this.providerId = providerId;
            this.email = email;
        }

        @Override
        public List<? extends UserInfo> getProviderData() {
            UserInfo info = () -> providerId;
            return Collections.singletonList(info);
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Override
        public String getDisplayName() {
            return SignInAccount.displayName(email);
        }

        @Override
        public String getEmail() {
            return email;
        }

        @Override
        public String getProviderId() {
            return "firebase";
        }
    }

    private static final class Credential extends OAuthCredential {
        private final String provider;
        private final String accessToken;

        Credential(String provider, String accessToken) {
            this.provider = provider;
            this.accessToken = accessToken;
        }

        @Override
        public String getProvider() {
            return provider;
        }

        @Override
        public String getAccessToken() {
            return accessToken;
        }

        /** The provider's ID token (Apple's): it names the account, as the access token does. */
        @Override
        public String getIdToken() {
            return accessToken;
        }
    }
}
