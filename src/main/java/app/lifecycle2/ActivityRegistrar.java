/*
 * Takes an activity to register. Implementations define what registering does.
 */
package app.lifecycle2;

import android.app.Activity;

public interface ActivityRegistrar {
  void registerSelf(Activity activity);
}
