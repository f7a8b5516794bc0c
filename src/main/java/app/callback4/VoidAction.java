/*
 * Callback with no argument and no result; implementers run a side effect when invoke is called.
 */
package app.callback4;

public abstract interface VoidAction {
    public abstract void invoke();
}
