// Stand-in for com.google.firebase:firebase-auth (not served here): FirebaseAuthWebException, a failure of the
// provider's web page (ERROR_WEB_CONTEXT_CANCELED when the user closed it).
package com.google.firebase.auth;

public class FirebaseAuthWebException extends FirebaseAuthException {
    public FirebaseAuthWebException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
