/*
 * An indexed item with an id whose focused flag can be read and set.
 */
package app.compose.lambdas;

public interface Focusable {
    int getIndex();

    boolean isFocused();

    void setFocused(boolean focused);

    int getId();
}
