/*
 * Looks up a display title for a given content code string.
 */
package app.local;

public interface ContentTitleSource {
    String getContentTitle(String contentCode);
}
