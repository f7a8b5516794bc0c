/*
 * Callback that receives the new identifier string when it changes.
 */
package listeners;

public interface FidChangeListener {
    void onFidChanged(String str);
}
