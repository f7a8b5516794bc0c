/*
 * Keeps one stored email plus a flag recording whether loading happened.
 */
package app.local;

public interface EmailStore {
    boolean isEverLoaded();
    void setLoaded();
    String getEmail();
    void storeEmail(String email);
    void removeEmail();
}
