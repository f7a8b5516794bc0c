/*
 * Converts one value of type F into a value of type T.
 */
package app.json2;

public interface Mapper<F, T> {
    T map(F from);
}
