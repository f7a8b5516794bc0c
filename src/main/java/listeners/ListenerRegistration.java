/*
 * Handle that a caller uses to unregister a listener it added.
 */
package listeners;

public interface ListenerRegistration {
    void unregister();
}
