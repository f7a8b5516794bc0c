// Stand-in for com.google.firebase:firebase-auth (not served here): FirebaseUser, the signed-in user.
package com.google.firebase.auth;

import android.net.Uri;

import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    public abstract List<? extends UserInfo> getProviderData();

    public abstract Uri getPhotoUrl();

    public abstract String getDisplayName();

    public abstract String getEmail();
}
