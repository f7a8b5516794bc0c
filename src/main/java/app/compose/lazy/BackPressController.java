/*
 * Lets callers turn back-button handling off and back on again.
 */
package app.compose.lazy;

public interface BackPressController {
  void disableBackPress();

  void enableBackPress();
}
