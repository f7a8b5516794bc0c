// Stand-in for com.google.firebase:firebase-auth (not served here): AuthCredential.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
