package app.lifecycle2;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A no-op connectivity monitor.
 */
public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
  @Override
  public void onStart() {
    // Do nothing.
  }

  @Override
  public void onStop() {
    // Do nothing.
  }

  @Override
  public void onDestroy() {
    // Do nothing.
  }

}
