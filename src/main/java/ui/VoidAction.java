/*
 * Callback with no argument and no result, run through invoke.
 */
package ui;

public interface VoidAction {
    void invoke();
}
