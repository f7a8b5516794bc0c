// Stand-in for com.google.firebase:firebase-auth (not served here): UserInfo, one provider's view of a user.
package com.google.firebase.auth;

public interface UserInfo {
    String getProviderId();
}
