/*
 * Lets a component be told whether the player is currently covering it.
 */
package app.resources7;

public interface PlayerCoverable {
    void setCoveredByPlayer(boolean covered);
}
