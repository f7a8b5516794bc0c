/*
 * Reports why a piece of text is invalid, as a TextValidator reason.
 */
package app.util;

public interface InvalidReasonProvider {
    TextValidator.InvalidReason getInvalidReason(String text);
}
