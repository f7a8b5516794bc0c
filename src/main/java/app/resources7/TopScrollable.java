/*
 * Requires implementers to supply a single no-argument, void scrollToTop method.
 */
package app.resources7;

public interface TopScrollable {
    void scrollToTop();
}
