/*
 * Contract for tracking connectivity, with a nested callback for connectivity changes.
 */
package app.network;

public interface NetworkStateObserver {

    public interface ConnectivityListener {
        void onConnectivityChange(boolean isOnline);
    }

    boolean isOnline();

    void shutdown();
}
