/*
 * Callback for a player connection that reports when it starts connecting, has connected and has
 * disconnected.
 */
package app.cast;

public interface PlayerConnectionListener {
    void onConnecting();

    void onConnected();

    void onDisconnected();
}
