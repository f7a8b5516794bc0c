/*
 * Creates the NavigationUriCreator for a given SchemeType.
 */
package app.scheme;

public interface SchemeHandlerFactory {
    NavigationUriCreator create(final SchemeType p0);
}
