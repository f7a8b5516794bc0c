// Stand-in for com.google.firebase:firebase-perf (not served here): FirebasePerfUrlConnection.
// Nothing is measured: instrument gives the connection back as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
