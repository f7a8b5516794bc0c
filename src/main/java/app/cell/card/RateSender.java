/*
 * Sends a rating for a target named by its type and id.
 */
package app.cell.card;

public interface RateSender {
    void sendRate(String targetType, String targetId);
}
