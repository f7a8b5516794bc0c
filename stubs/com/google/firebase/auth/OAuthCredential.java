// Stand-in for com.google.firebase:firebase-auth (not served here): OAuthCredential, the tokens of an OAuth sign-in.
package com.google.firebase.auth;

public abstract class OAuthCredential extends AuthCredential {
    public abstract String getAccessToken();

    public abstract String getIdToken();
}
