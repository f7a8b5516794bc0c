// Stand-in for com.google.firebase:firebase-auth (not served here): FederatedAuthProvider.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
